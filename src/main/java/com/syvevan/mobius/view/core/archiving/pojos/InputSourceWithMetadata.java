/*
 * Describes one document to archive and compares by value over every field, using Guava's
 * Objects.equal and Objects.hashCode. Content and contentUrl are independent: nothing here
 * requires exactly one of them, so both may be set or both null, and the same holds for metadata
 * and multiMetadata. Setters keep the given handler, lists and map without copying.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.google.common.base.Objects;

import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;

/**
 * One document to archive with its metadata: the content (attached, or a URL to it), its encoding, type,
 * target document class (and version) and the name/value pairs (SECTION and index values).
 */
public class InputSourceWithMetadata {

    private DataHandler content;
    private String contentUrl;
    private String encoding;
    private String documentClassId;
    /**
     * Travels beside the document class id; no format is checked.
     */
    private String version;
    private String mimeExtension;
    private List<NameValuePair> metadata;
    /**
     * Each key maps to its own list of pairs; map equality ignores entry order, but each list is
     * compared in order.
     */
    private Map<String, List<NameValuePair>> multiMetadata;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMimeExtension() {
        return mimeExtension;
    }

    public void setMimeExtension(String mimeExtension) {
        this.mimeExtension = mimeExtension;
    }

    public List<NameValuePair> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePair> metadata) {
        this.metadata = metadata;
    }

    public Map<String, List<NameValuePair>> getMultiMetadata() {
        return multiMetadata;
    }

    public void setMultiMetadata(Map<String, List<NameValuePair>> multiMetadata) {
        this.multiMetadata = multiMetadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InputSourceWithMetadata that = (InputSourceWithMetadata) o;
        // Any field differing, including one null where the other is not, makes the sources
        // unequal; Objects.equal treats two nulls as equal.
        return Objects.equal(content, that.content) &&
                Objects.equal(contentUrl, that.contentUrl) &&
                Objects.equal(encoding, that.encoding) &&
                Objects.equal(documentClassId, that.documentClassId) &&
                Objects.equal(version, that.version) &&
                Objects.equal(mimeExtension, that.mimeExtension) &&
                Objects.equal(metadata, that.metadata) &&
                Objects.equal(multiMetadata, that.multiMetadata);
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode applies Arrays.hashCode to the eight values, so it agrees with
        // equals; a source with all fields null hashes to 31^8, which overflows int and wraps.
        return Objects.hashCode(content, contentUrl, encoding, documentClassId, version, mimeExtension, metadata,
                multiMetadata);
    }

    @Override
    public String toString() {
        // Content is left out, so printing a source never touches the attached data; the URL and
        // the other fields are shown.
        return "InputSourceWithMetadata{" +
                "contentUrl='" + contentUrl + '\'' +
                ", encoding='" + encoding + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", version='" + version + '\'' +
                ", mimeExtension='" + mimeExtension + '\'' +
                ", metadata=" + metadata +
                ", multiMetadata=" + multiMetadata +
                '}';
    }

}
