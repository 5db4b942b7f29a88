/*
 * Names where a document is archived to: the ID of the content class that receives it and its
 * document type, that is its file extension, both strings under the annotated JSON names. Each
 * property has a bean getter and setter plus a fluent setter that returns this, and equals,
 * hashCode and toString use both properties.
 */
package com.syvevan.mobius.view.webtier.archiving.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Destination of the document to archive")
public class Target {

    /**
     * An unset class ID stays null; this class never validates it.
     */
    @JsonProperty("documentClassId")
    private String documentClassId = null;

    /**
     * The extension is kept as plain text, with no check against any list of known types.
     */
    @JsonProperty("type")
    private String type = null;

    public Target documentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
        return this;
    }

    /**
     * The Content Class ID to which the document should be archived.
     *
     * @return documentClassId
     **/
    @JsonProperty("documentClassId")
    @Schema(description = "The Content Class ID to which the document should be archived.")
    public String getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
    }

    public Target type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Document type of the archived document (also known as file extension).
     *
     * @return type
     **/
    @JsonProperty("type")
    @Schema(description = "Document type of the archived document (also known as file extension).")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps any subclass unequal to a plain
        // Target.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Target target = (Target) o;
        // Null-safe comparison of the class ID and the type; hashCode hashes the same pair.
        return Objects.equals(this.documentClassId, target.documentClassId)
                && Objects.equals(this.type, target.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentClassId, type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Target {\n");

        sb.append("    documentClassId: ").append(toIndentedString(documentClassId)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A missing property prints as null; otherwise inner lines are indented four spaces to
        // nest under their key.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
