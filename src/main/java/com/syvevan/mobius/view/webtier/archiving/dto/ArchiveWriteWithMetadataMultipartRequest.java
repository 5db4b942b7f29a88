package com.syvevan.mobius.view.webtier.archiving.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The parsed body of an archive write request: the archiving specification (JSON text and its media type),
 * the binary body parts holding the documents, and the auxiliary control (external metadata XML) body parts.
 * A JSON (not multipart) body is held as the specification alone.
 */
public class ArchiveWriteWithMetadataMultipartRequest {

    private String specificationMediaType;
    private String specification;
    /**
     * Both part lists start empty, not null, so a JSON body leaves them empty. The setters may
     * replace them with null or with a list shared with the caller, and the getters then return
     * that list as is.
     */
    private List<Part> binaryParts = new ArrayList<>();
    private List<Part> auxControlParts = new ArrayList<>();

    public String getSpecificationMediaType() {
        return specificationMediaType;
    }

    public void setSpecificationMediaType(String specificationMediaType) {
        this.specificationMediaType = specificationMediaType;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Returns the live list, so a caller that adds parts changes this request.
     */
    public List<Part> getBinaryParts() {
        return binaryParts;
    }

    public void setBinaryParts(List<Part> binaryParts) {
        this.binaryParts = binaryParts;
    }

    public List<Part> getAuxControlParts() {
        return auxControlParts;
    }

    public void setAuxControlParts(List<Part> auxControlParts) {
        this.auxControlParts = auxControlParts;
    }

    @Override
    public String toString() {
        // The specification text is printed in full; the parts print only their length.
        return "ArchiveWriteWithMetadataMultipartRequest{" +
                "specificationMediaType='" + specificationMediaType + '\'' +
                ", specification='" + specification + '\'' +
                ", binaryParts=" + binaryParts +
                ", auxControlParts=" + auxControlParts +
                '}';
    }

    /**
     * One body part: its Content-ID (may be null), its media type and its bytes.
     */
    public static class Part {

        private String contentId;
        private String mediaType;
        private byte[] content;

        public Part() {
        }

        public Part(String contentId, String mediaType, byte[] content) {
            this.contentId = contentId;
            this.mediaType = mediaType;
            this.content = content;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public byte[] getContent() {
            return content;
        }

        public void setContent(byte[] content) {
            this.content = content;
        }

        @Override
        public String toString() {
            // Prints the byte count instead of the bytes. A null content shows as length 0, the
            // same as an empty array.
            return "Part{" +
                    "contentId='" + contentId + '\'' +
                    ", mediaType='" + mediaType + '\'' +
                    ", length=" + (content == null ? 0 : content.length) +
                    '}';
        }
    }
}
