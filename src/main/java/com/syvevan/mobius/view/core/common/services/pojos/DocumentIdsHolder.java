package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.List;

/***********************************************************************************************************************
 * An Interface which holds the DocumentIds and its getter.
 *
 *
 **********************************************************************************************************************/
public interface DocumentIdsHolder {

    /**
     * Plural of DocumentIdHolder: gives the ids as a list of strings.
     */
    List<String> getDocumentIds();


}
