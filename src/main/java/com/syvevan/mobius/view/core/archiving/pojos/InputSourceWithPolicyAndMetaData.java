/*
 * A document given as an attached DataHandler or a URL, with both candidate policy names and
 * name/value pairs. Only the implicit constructor exists, so fields start null, and with no equals
 * or hashCode equality is by identity. Setters keep the given handler and lists as they are.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.List;

import javax.activation.DataHandler;

/**
 * One document to archive with both policies and metadata: the content (attached, or a URL to it), its encoding,
 * type, document class, the candidate policies and the name/value pairs.
 */
public class InputSourceWithPolicyAndMetaData {

    private DataHandler content;
    private String contentUrl;
    private String encoding;
    /**
     * May be null; no rule here requires a class when policies are given.
     */
    private String documentClassId;
    private String mimeExtension;
    private List<String> policies;
    /**
     * Pairs sit beside the policies; nothing here checks them against each other or for duplicate
     * names.
     */
    private List<NameValuePair> metadata;

    public DataHandler getContent() {
        return content;
    }

    public void setContent(DataHandler content) {
        this.content = content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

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

    public String getMimeExtension() {
        return mimeExtension;
    }

    public void setMimeExtension(String mimeExtension) {
        this.mimeExtension = mimeExtension;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    public List<NameValuePair> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePair> metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Content is left out, so printing never reads the attached data; the lists print through
        // their own toString.
        return "InputSourceWithPolicyAndMetaData{" +
                "contentUrl='" + contentUrl + '\'' +
                ", encoding='" + encoding + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", mimeExtension='" + mimeExtension + '\'' +
                ", policies=" + policies +
                ", metadata=" + metadata +
                '}';
    }

}
