/*
 * Holds the settings for one archiving input with policies: encoding, document class, content type
 * and a list of policy names. It is the upper bound for the element type of
 * InputSourceWithPoliciesRequestDto.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.activation.DataHandler;

// Archiving V2 DTO containing a DataHandler for the uploaded content
public class InputSourceWithPoliciesV2Dto {
    private String encoding;
    private String documentClassId;
    private String mimeExtension;
    /**
     * Unlike the metadata list on the V4 input, this has no default, so it stays null until it is
     * set.
     */
    private List<String> policies;
    private DataHandler content;

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
    }

    /**
     * Exposed in JSON as "type", matching the same mapping on the V4 input and on TargetDto.
     */
    @JsonProperty("type")
    public String getMimeExtension() {
        return mimeExtension;
    }

    @JsonProperty("type")
    public void setMimeExtension(String mimeExtension) {
        this.mimeExtension = mimeExtension;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    public DataHandler getContent() {
        return content;
    }

    public void setContent(DataHandler content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // The text leaves out the content handler.
        return "InputSourceWithPoliciesV2Dto{" +
                ", encoding='" + encoding + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", mimeExtension='" + mimeExtension + '\'' +
                ", policies=" + policies +
                '}';
    }
}
