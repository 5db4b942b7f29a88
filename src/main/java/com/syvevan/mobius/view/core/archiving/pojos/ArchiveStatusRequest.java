/*
 * A status query is just two strings, the id of the archive request to look up and a warning
 * level, passed to the constructor and changeable through setters; there is no no-argument
 * constructor.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

/**
 * Request for the status of a previously submitted archive request.
 */
public class ArchiveStatusRequest {

    private String requestId;
    private String serverWarningLevel;

    /**
     * Neither argument is checked, so a null is stored as given and toString prints it as 'null'
     * inside the quotes.
     */
    public ArchiveStatusRequest(String requestId, String serverWarningLevel) {
        this.requestId = requestId;
        this.serverWarningLevel = serverWarningLevel;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getServerWarningLevel() {
        return serverWarningLevel;
    }

    public void setServerWarningLevel(String serverWarningLevel) {
        this.serverWarningLevel = serverWarningLevel;
    }

    @Override
    public String toString() {
        return "ArchiveStatusRequest{" +
                "requestId='" + requestId + '\'' +
                ", serverWarningLevel='" + serverWarningLevel + '\'' +
                '}';
    }

}
