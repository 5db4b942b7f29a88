/*
 * A per-document result bean, made with the implicit constructor and filled through setters, so
 * unset fields stay null. The metadata list is stored and returned as the same object, and
 * toString prints it through each NameValuePair's own toString.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.List;

/**
 * Status of the operation on one document: its id, status, message and index values.
 */
public class DocumentIdStatus {

    private String documentId;
    /**
     * Free-form string; no fixed set of values is enforced here.
     */
    private String status;
    private String statusMessage;
    /**
     * Name/value pairs in the caller's order; duplicate names are not rejected.
     */
    private List<NameValuePair> metadata;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<NameValuePair> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePair> metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return "DocumentIdStatus{" +
                "documentId='" + documentId + '\'' +
                ", status='" + status + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", metadata=" + metadata +
                '}';
    }

}
