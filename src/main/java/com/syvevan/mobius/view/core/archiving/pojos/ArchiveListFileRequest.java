/*
 * Request body holding a list of file URLs; the list stays null until the setter is called.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;

public class ArchiveListFileRequest {

    private List<String> listFileUrls;

    public List<String> getListFileUrls() {
        return listFileUrls;
    }

    public void setListFileUrls(List<String> listFileUrls) {
        this.listFileUrls = listFileUrls;
    }

}
