/*
 * Carries one document to archive under candidate policies, with an optional control file beside
 * it, each given as an attached DataHandler or as a URL. It is a mutable bean with the implicit
 * constructor and no equals or hashCode of its own, so two instances are equal only when they are
 * the same object. Setters store the given handlers and list without copying or checks.
 */
package com.syvevan.mobius.view.core.archiving.pojos;


import java.util.List;

import javax.activation.DataHandler;

/**
 * One document to archive with policies: the content (attached, or a URL to it), its encoding, type, forced
 * document class, the candidate policies, its control file (attached, or a URL to it) and the original file's
 * name and timestamp.
 */
public class InputSourceWithPolicy {

    private DataHandler content;
    private String contentUrl;
    private String encoding;
    private String documentClassId;
    private String mimeExtension;
    /**
     * Candidate policy names, kept in the caller's order; duplicates are not removed.
     */
    private List<String> policies;
    /**
     * Like content, it may be attached here, referenced by controlFileUrl, both, or neither;
     * nothing here chooses between them.
     */
    private DataHandler controlFile;
    private String controlFileUrl;
    private String originalFilename;
    /**
     * Kept as an unparsed string, so its format is whatever the caller supplies.
     */
    private String sourceTimestamp;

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

    public DataHandler getControlFile() {
        return controlFile;
    }

    public void setControlFile(DataHandler controlFile) {
        this.controlFile = controlFile;
    }

    public String getControlFileUrl() {
        return controlFileUrl;
    }

    public void setControlFileUrl(String controlFileUrl) {
        this.controlFileUrl = controlFileUrl;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    public String getSourceTimestamp() {
        return sourceTimestamp;
    }

    public void setSourceTimestamp(String sourceTimestamp) {
        this.sourceTimestamp = sourceTimestamp;
    }

    @Override
    public String toString() {
        // Both DataHandlers are left out, so logging shows only the URLs, name, timestamp and the
        // other strings and list.
        return "InputSourceWithPolicy{" +
                "contentUrl='" + contentUrl + '\'' +
                ", encoding='" + encoding + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", mimeExtension='" + mimeExtension + '\'' +
                ", policies=" + policies +
                ", controlFileUrl='" + controlFileUrl + '\'' +
                ", originalFilename='" + originalFilename + '\'' +
                ", sourceTimestamp='" + sourceTimestamp + '\'' +
                '}';
    }

}
