/*
 * Names where a document to be archived comes from: a content URL and the character encoding of
 * its source, both strings mapped to JSON under the annotated names. Fluent methods set a property
 * and return the same object for chaining, and equals, hashCode and toString all use both
 * properties.
 */
package com.syvevan.mobius.view.webtier.archiving.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Source of the document to archive")
public class Source {

    @JsonProperty("contentUrl")
    private String contentUrl = null;

    /**
     * Starts null, and nothing here fills in the UTF-8 default that the getter describes, so
     * getEncoding returns null when no encoding was given.
     */
    @JsonProperty("encoding")
    private String encoding = null;

    /**
     * The URL is stored as given; it is neither parsed nor checked here.
     */
    public Source contentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    /**
     * URL to external document to be archived.
     *
     * @return contentUrl
     **/
    @JsonProperty("contentUrl")
    @Schema(description = "URL to external document to be archived.")
    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Source encoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * Encoding of the document source. The default value is UTF-8.
     *
     * @return encoding
     **/
    @JsonProperty("encoding")
    @Schema(description = "Encoding of the document source. The default value is UTF-8.")
    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps any subclass unequal to a plain
        // Source.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Source source = (Source) o;
        // Null-safe comparison of both properties; hashCode hashes the same two, so equal sources
        // hash equally.
        return Objects.equals(this.contentUrl, source.contentUrl)
                && Objects.equals(this.encoding, source.encoding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentUrl, encoding);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Source {\n");

        sb.append("    contentUrl: ").append(toIndentedString(contentUrl)).append("\n");
        sb.append("    encoding: ").append(toIndentedString(encoding)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A missing property prints as null; otherwise each newline gains four spaces so that
        // nested text lines up under its key.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
