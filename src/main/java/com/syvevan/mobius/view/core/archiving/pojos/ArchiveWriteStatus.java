/*
 * A mutable bean with only the implicit no-argument constructor, so every field stays null, and
 * percentComplete 0, until its setter runs. The setters keep the lists they are given, not copies,
 * and the getters hand back those same lists, so a caller's edits show up here.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;

/**
 * Status of an archive request: its id, progress, status and the status of each document in it.
 */
public class ArchiveWriteStatus {

    private String statusId;
    /**
     * No range is enforced; a value outside 0 to 100 is stored and printed as given.
     */
    private int percentComplete;
    private String status;
    private String statusMessage;
    private List<String> statusDetails;
    /**
     * Per-document results; each entry carries its own status and message, separate from the
     * overall status fields above.
     */
    private List<DocumentIdStatus> documentStatuses;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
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

    public List<String> getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(List<String> statusDetails) {
        this.statusDetails = statusDetails;
    }

    public List<DocumentIdStatus> getDocumentStatuses() {
        return documentStatuses;
    }

    public void setDocumentStatuses(List<DocumentIdStatus> documentStatuses) {
        this.documentStatuses = documentStatuses;
    }

    @Override
    public String toString() {
        // The lists print through List.toString, which calls each DocumentIdStatus's toString, so
        // one log line holds every document's fields.
        return "ArchiveWriteStatus{" +
                "statusId='" + statusId + '\'' +
                ", percentComplete=" + percentComplete +
                ", status='" + status + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", statusDetails=" + statusDetails +
                ", documentStatuses=" + documentStatuses +
                '}';
    }

}
