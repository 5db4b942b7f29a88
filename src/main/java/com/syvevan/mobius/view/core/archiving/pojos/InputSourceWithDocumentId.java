/*
 * Describes an input source that points to a document by id, with no content field, together with
 * its class id, mime extension and name-value metadata. Equality, hash and text output all cover
 * the same four fields, with Guava's null-safe helpers doing the comparing and hashing.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.google.common.base.Objects;

import java.util.List;

public class InputSourceWithDocumentId {

    private String documentId;
    private String documentClassId;
    private String mimeExtension;
    /**
     * List order counts in equals, since List.equals walks both lists element by element using
     * each NameValuePair's own equals.
     */
    private List<NameValuePair> metadata;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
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

    public List<NameValuePair> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePair> metadata) {
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InputSourceWithDocumentId that = (InputSourceWithDocumentId) o;
        return Objects.equal(documentId, that.documentId) &&
                Objects.equal(documentClassId, that.documentClassId) &&
                Objects.equal(mimeExtension, that.mimeExtension) &&
                Objects.equal(metadata, that.metadata);
    }

    @Override
    public int hashCode() {
        // Guava hashes the four fields in a fixed order, the same fields equals compares, so equal
        // instances always hash alike.
        return Objects.hashCode(documentId, documentClassId, mimeExtension, metadata);
    }

    @Override
    public String toString() {
        // Debug text in which only documentId is quoted; the other fields print raw, and nulls
        // print as null.
        return "InputSourceWithDocumentId{" +
                ", documentId='" + documentId + '\'' +
                ", documentClassId=" + documentClassId +
                ", mimeExtension=" + mimeExtension +
                ", metadata=" + metadata +
                '}';
    }

}
