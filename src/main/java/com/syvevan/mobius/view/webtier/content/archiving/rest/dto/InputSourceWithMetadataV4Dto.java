/*
 * Carries one archiving input: a content URL, encoding, document class, version and content type,
 * plus metadata both as a flat list of name-value pairs and as lists grouped under string keys.
 * Jackson maps it through the getter and setter pairs.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputSourceWithMetadataV4Dto {
    private String encoding;
    private String documentClassId;
    private String version;
    private String mimeExtension;

    private String contentUrl;

    /**
     * Starts empty rather than null, so an input sent without metadata still yields a list. The
     * getter returns this same list, so a caller that adds to it changes the DTO.
     */
    private List<NameValuePairDto> metadata=new ArrayList<>();
    /**
     * Has the same empty default for grouped metadata, but the setter stores whatever map it is
     * given, null included.
     */
    private Map<String, List<NameValuePairDto>> multiMetadata= new HashMap<>();

    public  String getContentUrl() {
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Both accessors carry the same name, so JSON reads and writes the key "type" while Java code
     * keeps mimeExtension.
     */
    @JsonProperty("type")
    public String getMimeExtension() {
        return mimeExtension;
    }

    @JsonProperty("type")
    public void setMimeExtension(String mimeExtension) {
        this.mimeExtension = mimeExtension;
    }

    public List<NameValuePairDto> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePairDto> metadata) {
        this.metadata = metadata;
    }

    public Map<String, List<NameValuePairDto>> getMultiMetadata() {
        return multiMetadata;
    }

    public void setMultiMetadata(Map<String, List<NameValuePairDto>> multiMetadata) {
        this.multiMetadata = multiMetadata;
    }

    @Override
    public String toString() {
        // contentUrl is not part of this text.
        return "InputSourceWithMetadataV4Dto{" +
                "encoding='" + encoding + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", version='" + version + '\'' +
                ", mimeExtension='" + mimeExtension + '\'' +
                ", metadata=" + metadata +
                ", multiMetadata=" + multiMetadata +
                '}';
    }
}
