/*
 * Status record carrying a message, repository id and severity. There are no setters, so the
 * values are fixed at construction, and the no-arg constructor leaves all three null.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

public class SearchStatus {
    private String message;
    private String repositoryId;
    private String severity;

    public SearchStatus() {
    }

    public SearchStatus(String message, String repositoryId, String severity) {
        this.message = message;
        this.repositoryId = repositoryId;
        this.severity = severity;
    }

    public String getMessage() {
        return message;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getSeverity() {
        return severity;
    }
}
