/*
 * Carries a content URL and its encoding as two plain strings, both null until set; the URL is not
 * parsed and the encoding name is not checked here.
 */
package com.syvevan.mobius.view.core.common.services.dto;

/************************************************************************************************************
 * The type Source dto
 ***********************************************************************************************************/
public class SourceDto {
    private String contentUrl;

    private String encoding;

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

    /**
     * With no equals or hashCode, two sources with the same URL and encoding are still different
     * keys in a map.
     */
    @Override
    public String toString() {
        return "SourceDto{" +
                "contentUrl='" + contentUrl + '\'' +
                ", encoding='" + encoding + '\'' +
                '}';
    }
}
