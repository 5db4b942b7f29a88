/*
 * Holds the JSON body returned for an archive write or status query: the overall state of one
 * request, the outcome for each document, and links. Three classes nest: the response holds a list
 * of DocumentStatus, and each DocumentStatus holds a list of MetadataField. Each class offers
 * fluent setters that return this for chaining, plain getters and setters for the JSON mapper, and
 * add…Item methods that create their list on first use. Because of NON_NULL inclusion, a field
 * left null, including a list never created, is left out of the JSON rather than written as null.
 */
package com.syvevan.mobius.view.webtier.archiving.dto;

import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The converter fills this through the fluent setters; the resources then append links with
 * addLinksItem, and the write resource removes links whose href is null.
 */
@Schema(description = "Archive Write Status Response")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArchiveWriteStatusResponse {

    @JsonProperty("statusID")
    private String statusID = null;

    /**
     * A boxed Integer, so an unknown progress can stay null and be omitted from the JSON.
     */
    @JsonProperty("percentComplete")
    private Integer percentComplete = null;

    @JsonProperty("status")
    private String status = null;

    @JsonProperty("statusMessage")
    private String statusMessage = null;

    /**
     * Stays null unless details are set or added, so the key is absent when there are none.
     */
    @JsonProperty("statusDetails")
    private List<String> statusDetails = null;

    @JsonProperty("documentStatuses")
    private List<DocumentStatus> documentStatuses = null;

    /**
     * Starts null; the first addLinksItem creates it, and in the write path it may end up empty
     * after href-less links are removed.
     */
    @JsonProperty("links")
    private List<HateoasLink> links = null;

    /**
     * Fluent form of setStatusID; returns this so calls can be chained.
     */
    public ArchiveWriteStatusResponse statusID(String statusID) {
        this.statusID = statusID;
        return this;
    }

    /**
     * Opaque ID to track the status of the archive request.
     *
     * @return statusID
     **/
    @JsonProperty("statusID")
    @Schema(description = "Opaque ID to track the status of the archive request.")
    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    /**
     * Fluent; passing null clears the value and drops the key from the JSON.
     */
    public ArchiveWriteStatusResponse percentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
        return this;
    }

    /**
     * The general progress of the archive operation.
     *
     * @return percentComplete
     **/
    @JsonProperty("percentComplete")
    @Schema(description = "The general progress of the archive operation.")
    public Integer getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * Fluent; the string is stored as given and is not checked against the states the getter
     * lists.
     */
    public ArchiveWriteStatusResponse status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Status of the operation: completed, failed, inprogress or undefined.
     *
     * @return status
     **/
    @JsonProperty("status")
    @Schema(description = "Status of the operation: completed, failed, inprogress or undefined.")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Fluent; null drops the key from the JSON.
     */
    public ArchiveWriteStatusResponse statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    /**
     * Optional status message.
     *
     * @return statusMessage
     **/
    @JsonProperty("statusMessage")
    @Schema(description = "Optional status message.")
    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Stores the given list itself, not a copy, so later addStatusDetailsItem calls append to the
     * caller's list.
     */
    public ArchiveWriteStatusResponse statusDetails(List<String> statusDetails) {
        this.statusDetails = statusDetails;
        return this;
    }

    /**
     * Creates a mutable list on first use, so the first call turns an absent key into a
     * one-element array; later calls append in order.
     */
    public ArchiveWriteStatusResponse addStatusDetailsItem(String statusDetailsItem) {
        if (this.statusDetails == null) {
            this.statusDetails = new ArrayList<>();
        }
        this.statusDetails.add(statusDetailsItem);
        return this;
    }

    /**
     * Processing details collected by the server (only with the v5 status media type).
     *
     * @return statusDetails
     **/
    @JsonProperty("statusDetails")
    @Schema(description = "Processing details collected by the server (only with the v5 status media type).")
    public List<String> getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(List<String> statusDetails) {
        this.statusDetails = statusDetails;
    }

    /**
     * Stores the list by reference, as statusDetails does.
     */
    public ArchiveWriteStatusResponse documentStatuses(List<DocumentStatus> documentStatuses) {
        this.documentStatuses = documentStatuses;
        return this;
    }

    /**
     * Creates the list lazily; each call appends at the end, so statuses keep the order in which
     * they were added.
     */
    public ArchiveWriteStatusResponse addDocumentStatusesItem(DocumentStatus documentStatusesItem) {
        if (this.documentStatuses == null) {
            this.documentStatuses = new ArrayList<>();
        }
        this.documentStatuses.add(documentStatusesItem);
        return this;
    }

    /**
     * Document statuses, one per document in the request.
     *
     * @return documentStatuses
     **/
    @JsonProperty("documentStatuses")
    @Schema(description = "Document statuses, one per document in the request.")
    public List<DocumentStatus> getDocumentStatuses() {
        return documentStatuses;
    }

    public void setDocumentStatuses(List<DocumentStatus> documentStatuses) {
        this.documentStatuses = documentStatuses;
    }

    /**
     * Replaces any links already added.
     */
    public ArchiveWriteStatusResponse links(List<HateoasLink> links) {
        this.links = links;
        return this;
    }

    /**
     * Appends in call order; the resources add the self link first and the status link second.
     */
    public ArchiveWriteStatusResponse addLinksItem(HateoasLink linksItem) {
        if (this.links == null) {
            this.links = new ArrayList<>();
        }
        this.links.add(linksItem);
        return this;
    }

    /**
     * HATEOAS links of the archive request: self and http://www/asg/com/mobius/rel/archivingstatus.
     *
     * @return links
     **/
    @JsonProperty("links")
    @Schema(description = "HATEOAS links of the archive request: self and http://www/asg/com/mobius/rel/archivingstatus.")
    public List<HateoasLink> getLinks() {
        return links;
    }

    public void setLinks(List<HateoasLink> links) {
        this.links = links;
    }

    /**
     * Two responses are equal when all seven fields are equal, with lists compared element by
     * element in order; the getClass check means an instance of a subclass never equals a plain
     * instance.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of any other class are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArchiveWriteStatusResponse archiveWriteStatusResponse = (ArchiveWriteStatusResponse) o;
        return Objects.equals(this.statusID, archiveWriteStatusResponse.statusID)
                && Objects.equals(this.percentComplete, archiveWriteStatusResponse.percentComplete)
                && Objects.equals(this.status, archiveWriteStatusResponse.status)
                && Objects.equals(this.statusMessage, archiveWriteStatusResponse.statusMessage)
                && Objects.equals(this.statusDetails, archiveWriteStatusResponse.statusDetails)
                && Objects.equals(this.documentStatuses, archiveWriteStatusResponse.documentStatuses)
                && Objects.equals(this.links, archiveWriteStatusResponse.links);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects hash alike; changing
        // a field changes the hash.
        return Objects.hash(statusID, percentComplete, status, statusMessage, statusDetails, documentStatuses, links);
    }

    @Override
    public String toString() {
        // Writes one field per line in declaration order; nested objects pass through
        // toIndentedString so their inner lines sit one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ArchiveWriteStatusResponse {\n");

        sb.append("    statusID: ").append(toIndentedString(statusID)).append("\n");
        sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
        sb.append("    statusDetails: ").append(toIndentedString(statusDetails)).append("\n");
        sb.append("    documentStatuses: ").append(toIndentedString(documentStatuses)).append("\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private static String toIndentedString(java.lang.Object o) {
        // Null prints as the word null. Otherwise four spaces follow every newline, so "class X
        // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * One entry per document, filled by the converter; its toString reuses the outer class's
     * static toIndentedString.
     */
    @Schema(description = "Status of one document of the archive request")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DocumentStatus {

        /**
         * Starts null and is left out of the JSON unless it is set.
         */
        @JsonProperty("documentId")
        private String documentId = null;

        @JsonProperty("status")
        private String status = null;

        @JsonProperty("statusMessage")
        private String statusMessage = null;

        /**
         * Created lazily by addMetadataFieldsItem; stays null, and absent from the JSON, when no
         * metadata is given.
         */
        @JsonProperty("metadataFields")
        private List<MetadataField> metadataFields = null;

        /**
         * A single link, not a list like the outer response's links.
         */
        @JsonProperty("link")
        private HateoasLink link = null;

        /**
         * Fluent form of setDocumentId; returns this for chaining.
         */
        public DocumentStatus documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Opaque ID that allows the user to retrieve the document from the repository.
         *
         * @return documentId
         **/
        @JsonProperty("documentId")
        @Schema(description = "Opaque ID that allows the user to retrieve the document from the repository.")
        public String getDocumentId() {
            return documentId;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }

        /**
         * Fluent; the string is not checked against the listed states.
         */
        public DocumentStatus status(String status) {
            this.status = status;
            return this;
        }

        /**
         * Status of the operation for this document: completed, failed, inprogress or undefined.
         *
         * @return status
         **/
        @JsonProperty("status")
        @Schema(description = "Status of the operation for this document: completed, failed, inprogress or undefined.")
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DocumentStatus statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Optional status message.
         *
         * @return statusMessage
         **/
        @JsonProperty("statusMessage")
        @Schema(description = "Optional status message.")
        public String getStatusMessage() {
            return statusMessage;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        /**
         * Replaces the list by reference; no copy is made.
         */
        public DocumentStatus metadataFields(List<MetadataField> metadataFields) {
            this.metadataFields = metadataFields;
            return this;
        }

        /**
         * Creates the list lazily and appends, keeping fields in the order they were added.
         */
        public DocumentStatus addMetadataFieldsItem(MetadataField metadataFieldsItem) {
            if (this.metadataFields == null) {
                this.metadataFields = new ArrayList<>();
            }
            this.metadataFields.add(metadataFieldsItem);
            return this;
        }

        /**
         * Index values associated with the document.
         *
         * @return metadataFields
         **/
        @JsonProperty("metadataFields")
        @Schema(description = "Index values associated with the document.")
        public List<MetadataField> getMetadataFields() {
            return metadataFields;
        }

        public void setMetadataFields(List<MetadataField> metadataFields) {
            this.metadataFields = metadataFields;
        }

        /**
         * Fluent; null removes the link from the JSON.
         */
        public DocumentStatus link(HateoasLink link) {
            this.link = link;
            return this;
        }

        /**
         * HATEOAS link to retrieve the archived document (rel http://www/asg/com/mobius/rel/document).
         *
         * @return link
         **/
        @JsonProperty("link")
        @Schema(description = "HATEOAS link to retrieve the archived document (rel http://www/asg/com/mobius/rel/document).")
        public HateoasLink getLink() {
            return link;
        }

        public void setLink(HateoasLink link) {
            this.link = link;
        }

        /**
         * Compares all five fields; a null list and an empty list are not equal, so a status with
         * no fields differs from one with an empty list.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DocumentStatus documentStatus = (DocumentStatus) o;
            return Objects.equals(this.documentId, documentStatus.documentId)
                    && Objects.equals(this.status, documentStatus.status)
                    && Objects.equals(this.statusMessage, documentStatus.statusMessage)
                    && Objects.equals(this.metadataFields, documentStatus.metadataFields)
                    && Objects.equals(this.link, documentStatus.link);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares.
            return Objects.hash(documentId, status, statusMessage, metadataFields, link);
        }

        @Override
        public String toString() {
            // The metadata list prints through its own toString, and its MetadataField entries
            // come out indented one more level.
            StringBuilder sb = new StringBuilder();
            sb.append("class DocumentStatus {\n");

            sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
            sb.append("    status: ").append(toIndentedString(status)).append("\n");
            sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
            sb.append("    metadataFields: ").append(toIndentedString(metadataFields)).append("\n");
            sb.append("    link: ").append(toIndentedString(link)).append("\n");
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Describes one index value; every field is a string except keyOrdinal.
     */
    @Schema(description = "Index value associated with an archived document")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class MetadataField {

        /**
         * A free string; nothing here checks it against the types the getter lists.
         */
        @JsonProperty("dataType")
        private String dataType = null;

        @JsonProperty("displayName")
        private String displayName = null;

        @JsonProperty("keyName")
        private String keyName = null;

        @JsonProperty("keyValue")
        private String keyValue = null;

        @JsonProperty("keyType")
        private String keyType = null;

        /**
         * Boxed so it can stay absent for key types that have no order.
         */
        @JsonProperty("keyOrdinal")
        private Integer keyOrdinal = null;

        /**
         * Fluent form of setDataType; returns this for chaining.
         */
        public MetadataField dataType(String dataType) {
            this.dataType = dataType;
            return this;
        }

        /**
         * Data type of the metadata field. Possible values: Integer, Decimal, Boolean, Date or String.
         *
         * @return dataType
         **/
        @JsonProperty("dataType")
        @Schema(description = "Data type of the metadata field. Possible values: Integer, Decimal, Boolean, Date or String.")
        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public MetadataField displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Display name of the metadata field. It is repository dependent.
         *
         * @return displayName
         **/
        @JsonProperty("displayName")
        @Schema(description = "Display name of the metadata field. It is repository dependent.")
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public MetadataField keyName(String keyName) {
            this.keyName = keyName;
            return this;
        }

        /**
         * Key name of the metadata field.
         *
         * @return keyName
         **/
        @JsonProperty("keyName")
        @Schema(description = "Key name of the metadata field.")
        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        /**
         * Fluent; the value is kept as a string whatever its dataType.
         */
        public MetadataField keyValue(String keyValue) {
            this.keyValue = keyValue;
            return this;
        }

        /**
         * Value of the metadata field.
         *
         * @return keyValue
         **/
        @JsonProperty("keyValue")
        @Schema(description = "Value of the metadata field.")
        public String getKeyValue() {
            return keyValue;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        public MetadataField keyType(String keyType) {
            this.keyType = keyType;
            return this;
        }

        /**
         * Possible values: document, title, info, HeaderLabel, HeaderValue, pageNumber or pageCount.
         *
         * @return keyType
         **/
        @JsonProperty("keyType")
        @Schema(description = "Possible values: document, title, info, HeaderLabel, HeaderValue, pageNumber or pageCount.")
        public String getKeyType() {
            return keyType;
        }

        public void setKeyType(String keyType) {
            this.keyType = keyType;
        }

        /**
         * Fluent; any integer is accepted, including zero and negative values.
         */
        public MetadataField keyOrdinal(Integer keyOrdinal) {
            this.keyOrdinal = keyOrdinal;
            return this;
        }

        /**
         * When keyType is document, HeaderLabel or HeaderValue, the order in which the metadata describes the source of the document.
         *
         * @return keyOrdinal
         **/
        @JsonProperty("keyOrdinal")
        @Schema(description = "When keyType is document, HeaderLabel or HeaderValue, the order in which the metadata describes the source of the document.")
        public Integer getKeyOrdinal() {
            return keyOrdinal;
        }

        public void setKeyOrdinal(Integer keyOrdinal) {
            this.keyOrdinal = keyOrdinal;
        }

        /**
         * Compares all six fields; keyOrdinal is compared by value through Objects.equals, so two
         * separately boxed 5s are equal.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MetadataField metadataField = (MetadataField) o;
            return Objects.equals(this.dataType, metadataField.dataType)
                    && Objects.equals(this.displayName, metadataField.displayName)
                    && Objects.equals(this.keyName, metadataField.keyName)
                    && Objects.equals(this.keyValue, metadataField.keyValue)
                    && Objects.equals(this.keyType, metadataField.keyType)
                    && Objects.equals(this.keyOrdinal, metadataField.keyOrdinal);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares.
            return Objects.hash(dataType, displayName, keyName, keyValue, keyType, keyOrdinal);
        }

        @Override
        public String toString() {
            // Writes each field on its own line in declaration order, with null fields printed as
            // null.
            StringBuilder sb = new StringBuilder();
            sb.append("class MetadataField {\n");

            sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
            sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
            sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
            sb.append("    keyValue: ").append(toIndentedString(keyValue)).append("\n");
            sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
            sb.append("    keyOrdinal: ").append(toIndentedString(keyOrdinal)).append("\n");
            sb.append("}");
            return sb.toString();
        }
    }
}
