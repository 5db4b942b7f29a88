/*
 * Describes one document found by a search: its document id, its repository id, and two lists of
 * name-value pairs for index values and metadata items. Both lists start empty, and the setters
 * keep the caller's lists by reference. equals and hashCode cover the same four fields, and the
 * class implements Serializable with a fixed serialVersionUID.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.pojo.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SearchResultEntry implements Serializable {
    private static final long serialVersionUID = 803160500904369034L;

    private String documentId;
    /**
     * NameValue<?> allows values of mixed types in one list; list equality relies on each
     * NameValue's own equals.
     */
    private List<NameValue<?>> indexes = new ArrayList<>();
    private List<NameValue<?>> metadataItems = new ArrayList<>();
    private String repositoryId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public List<NameValue<?>> getIndexes() {
        return indexes;
    }

    public void setIndexes(List<NameValue<?>> indexes) {
        this.indexes = indexes;
    }

    public List<NameValue<?>> getMetadataItems() {
        return metadataItems;
    }

    public void setMetadataItems(List<NameValue<?>> metadataItems) {
        this.metadataItems = metadataItems;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchResultEntry that = (SearchResultEntry) o;
        // List comparison is element-wise and order-sensitive, so the same pairs in a different
        // order make two entries unequal.
        return Objects.equals(documentId, that.documentId) &&
                Objects.equals(indexes, that.indexes) &&
                Objects.equals(metadataItems, that.metadataItems) &&
                Objects.equals(repositoryId, that.repositoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentId, indexes, metadataItems, repositoryId);
    }

    @Override
    public String toString() {
        return "SearchResultEntry{" +
                "documentId='" + documentId + '\'' +
                ", indexes=" + Arrays.toString(indexes.toArray()) +
                ", metadataItems=" + Arrays.toString(metadataItems.toArray()) +
                ", repositoryId='" + repositoryId + '\'' +
                '}';
    }
}
