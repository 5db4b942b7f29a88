/*
 * Wraps a single document id string; equals is not overridden, so instances compare by identity,
 * and toString prints the id.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

// re-archiving source given by document id
public class SourceV4Dto {
    private String documentId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String toString() {
        return "SourceV4Dto{" +
                "documentId='" + documentId + '\'' +
                '}';
    }
}
