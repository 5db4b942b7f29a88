/*
 * Reports how far one document of a content streams request has got: the document id, a Status
 * from pending through completed or failed, and an optional message. It is a serializable mutable
 * bean whose equality, hash and text form use all three fields. The same document with a changed
 * status or message therefore counts as a different item.
 */
package com.syvevan.mobius.view.core.common.services.retrieval.pojos;

import java.io.Serializable;
import java.util.Objects;

/**
 * Progress of one document of a content streams request.
 */
public class ContentStreamsStatusItem implements Serializable {

    /**
     * Fixed so serialized items stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String documentId;
    private Status status;
    private String message;

    public ContentStreamsStatusItem() {
    }

    public ContentStreamsStatusItem(String documentId, Status status, String message) {
        this.documentId = documentId;
        this.status = status;
        this.message = message;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContentStreamsStatusItem that = (ContentStreamsStatusItem) o;
        // Status is an enum, so identity comparison is exact, and two null statuses match.
        return Objects.equals(documentId, that.documentId) &&
                status == that.status &&
                Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentId, status, message);
    }

    @Override
    public String toString() {
        return "ContentStreamsStatusItem{" +
                "documentId='" + documentId + '\'' +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
