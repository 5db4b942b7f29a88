/*
 * Carries a list of document classes together with a hasMoreItems flag and an item count. Equality
 * and hashing look only at the flag and the list, so two results that differ only in numItems
 * count as equal.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DocumentClassResult implements Serializable {

    private static final long serialVersionUID = 4809732742798924459L;

    private boolean hasMoreItems = false;

    List<DocumentClass> documentClassList;

    /**
     * Stored as a primitive int but exposed as Integer, so passing null to setNumItems throws a
     * NullPointerException on unboxing.
     */
    int numItems;

    public void setHasMoreItems(boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
    }

    public boolean getHasMoreItems() {
        return this.hasMoreItems;
    }

    public Integer getNumItems() {
        return this.numItems;
    }

    public void setNumItems(Integer numItems) {
        this.numItems = numItems;
    }

    public List<DocumentClass> getDocumentClassList() {
        return this.documentClassList;
    }

    public void setDocumentClassList(List<DocumentClass> documentClassList) {
        this.documentClassList = documentClassList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DocumentClassResult that = (DocumentClassResult) o;
        return hasMoreItems == that.hasMoreItems &&
                Objects.equals(documentClassList, that.documentClassList);
    }

    @Override
    public int hashCode() {

        return Objects.hash(hasMoreItems, documentClassList);
    }

    @Override
    public String toString() {
        // Prints only the list size, counting a null list as 0, rather than the classes
        // themselves.
        return "DocumentClassResult {hasMoreItems = " + hasMoreItems + ", documentClassList count: " + (documentClassList == null ? 0 : documentClassList.size());
    }
}
