/*
 * Pairs raw content, carried by a DataHandler, with a list of page-level metadata entries, and
 * gives the pair value equality and a matching hash over both fields.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;
import java.util.Objects;

import javax.activation.DataHandler;

public class InputSourceWithEnhancedMetadata {

    private DataHandler content;
    private List<PageBasedEnhancedMetadata> pageBasedEnhancedMetadataList;

    public DataHandler getContent() {
        return content;
    }

    public void setContent(DataHandler content) {
        this.content = content;
    }

    public List<PageBasedEnhancedMetadata> getPageBasedEnhancedMetadataList() {
        return pageBasedEnhancedMetadataList;
    }

    public void setPageBasedEnhancedMetadataList(List<PageBasedEnhancedMetadata> pageBasedEnhancedMetadataList) {
        this.pageBasedEnhancedMetadataList = pageBasedEnhancedMetadataList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so a subclass instance can compare
        // equal to an instance of this class.
        if (!(o instanceof InputSourceWithEnhancedMetadata)) {
            return false;
        }
        InputSourceWithEnhancedMetadata that = (InputSourceWithEnhancedMetadata) o;
        // Reads through the getters, so a subclass that overrides them changes what is compared
        // and hashed; the content is matched by DataHandler's own equals.
        return Objects.equals(getContent(), that.getContent()) &&
                Objects.equals(getPageBasedEnhancedMetadataList(), that.getPageBasedEnhancedMetadataList());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getContent(), getPageBasedEnhancedMetadataList());
    }
}
