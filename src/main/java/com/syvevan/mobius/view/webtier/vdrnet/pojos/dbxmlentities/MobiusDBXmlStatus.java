/*
 * Records one processed DB XML entities file: its status id and status as strings, plus lists of
 * per-entity results and messages that start empty and can be filled or replaced.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of a processed DB XML entities file: the file (status) id, its status, the per-entity results and messages.
 */
public class MobiusDBXmlStatus {
    private String statusId;
    private String status;
    private List<String> results;
    private List<String> messages;

    /**
     * Both lists start empty rather than null, so a fresh status can be read or added to without
     * null checks.
     */
    public MobiusDBXmlStatus() {
        this.results = new ArrayList<>();
        this.messages = new ArrayList<>();
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding to it changes this status.
     */
    public List<String> getResults() {
        return results;
    }

    /**
     * Stores the given list itself, null included, in place of the empty default.
     */
    public void setResults(List<String> results) {
        this.results = results;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "MobiusDBXmlStatus{" +
            "statusId='" + statusId + '\'' +
            ", status='" + status + '\'' +
            ", results=" + results +
            ", messages=" + messages +
            '}';
    }
}
