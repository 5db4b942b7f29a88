/*
 * Extends the source description with the original file name and a source timestamp. Both are kept
 * as plain strings and are never parsed.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

public class SourceV3Dto extends SourceDto {
    private String originalFilename;
    private String sourceTimestamp;

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setSourceTimestamp(String sourceTimestamp) {
        this.sourceTimestamp = sourceTimestamp;
    }

    public String getSourceTimestamp() {
        return sourceTimestamp;
    }

    @Override
    public String toString() {
        // contentUrl and encoding are read through getters inherited from SourceDto, so any
        // override of those getters shows up in this text as well.
        return "SourceV3Dto{" +
                "contentUrl='" + getContentUrl() + '\'' +
                ", encoding='" + getEncoding() + '\'' +
                ", originalFilename='" + getOriginalFilename() + '\'' +
                ", sourceTimestamp='" + getSourceTimestamp() + '\'' +
                '}';
    }
}
