/*
 * Carries one message a repository returned about a search, the id of that repository and a
 * severity string, as a serializable mutable bean. Severity is plain text, so nothing here limits
 * it to a fixed set of levels. Equality, hash and text form use all three fields, so the same
 * message from two repositories yields two distinct statuses.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.Objects;

/**
 * A message a repository gave about a search, with its severity.
 */
public class SearchResultStatus implements Serializable {

    /**
     * Kept fixed so serialized statuses remain readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String message;
    private String repositoryId;
    private String severity;

    public SearchResultStatus() {
    }

    /**
     * The arguments run message, repository id, severity. All three are strings, so swapping two
     * of them compiles without warning.
     */
    public SearchResultStatus(String message, String repositoryId, String severity) {
        this.message = message;
        this.repositoryId = repositoryId;
        this.severity = severity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchResultStatus that = (SearchResultStatus) o;
        return Objects.equals(message, that.message) &&
                Objects.equals(repositoryId, that.repositoryId) &&
                Objects.equals(severity, that.severity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, repositoryId, severity);
    }

    @Override
    public String toString() {
        return "SearchResultStatus{" +
                "message='" + message + '\'' +
                ", repositoryId='" + repositoryId + '\'' +
                ", severity='" + severity + '\'' +
                '}';
    }
}
