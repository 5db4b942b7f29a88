/*
 * Names where archived content goes: a content type and a document class. Jackson reads and writes
 * the content type under the key "type", and toString labels it "type" too, so logged text matches
 * the JSON.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

// archiving target
public class TargetDto {
    private String mimeExtension;
    private String documentClassId;

    @JsonProperty("type")
    public String getMimeExtension() {
        return mimeExtension;
    }

    @JsonProperty("type")
    public void setMimeExtension(String mimeExtension) {
        this.mimeExtension = mimeExtension;
    }

    public String getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
    }

    @Override
    public String toString() {
        return "TargetDto{" +
                "type='" + mimeExtension + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                '}';
    }
}
