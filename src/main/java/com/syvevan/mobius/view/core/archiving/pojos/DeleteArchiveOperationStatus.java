/*
 * Result holder for a delete-archive call, with the repository, an overall status code and
 * message, and a list of per-document statuses, each set separately through setters. No equals or
 * hashCode is defined, so two instances match only when they are the same object.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.mobius.view.core.common.services.pojos.OperationStatusCode;

import java.util.List;

public class DeleteArchiveOperationStatus {

    private String statusMessage;
    private String repositoryId;
    /**
     * Null until set; nothing in this class ties its entries to repositoryId or statusCode.
     */
    private List<DocumentIdStatus> documentIdStatusList;
    private OperationStatusCode statusCode;

    public OperationStatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(OperationStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public List<DocumentIdStatus> getDocumentIdStatusList() {
        return documentIdStatusList;
    }

    public void setDocumentIdStatusList(List<DocumentIdStatus> documentIdStatusList) {
        this.documentIdStatusList = documentIdStatusList;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

}
