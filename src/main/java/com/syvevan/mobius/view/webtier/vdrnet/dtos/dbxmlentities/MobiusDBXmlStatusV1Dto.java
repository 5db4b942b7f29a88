/*
 * Reports the status of processing a DB XML entities file as a status id, a status string, result
 * and message lists, and links, with null fields left out of JSON. Links can only be added one at
 * a time through addLink, since there is no setter for them.
 */
package com.syvevan.mobius.view.webtier.vdrnet.dtos.dbxmlentities;

import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of a processed DB XML entities file, with its status link.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class MobiusDBXmlStatusV1Dto {

    private String statusId;

    private String status;

    /**
     * Results and messages start null and stay out of the JSON until set.
     */
    private List<String> results;

    private List<String> messages;

    /**
     * Starts as an empty list so addLink never meets null; because it is never null, NON_NULL does
     * not drop it and an empty array is written when no link was added.
     */
    private List<HateoasLink> links = new ArrayList<>();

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

    public List<String> getResults() {
        return results;
    }

    public void setResults(List<String> results) {
        this.results = results;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public List<HateoasLink> getLinks() {
        return links;
    }

    public void addLink(HateoasLink link) {
        this.links.add(link);
    }
}
