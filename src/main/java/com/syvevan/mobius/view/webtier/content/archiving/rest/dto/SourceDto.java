/*
 * Carries a content URL and an encoding as two plain strings; equals is not overridden, so two
 * instances are equal only if they are the same object, and toString prints both fields.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

// archiving source given by URL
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

    @Override
    public String toString() {
        return "SourceDto{" +
                "contentUrl='" + contentUrl + '\'' +
                ", encoding='" + encoding + '\'' +
                '}';
    }
}
