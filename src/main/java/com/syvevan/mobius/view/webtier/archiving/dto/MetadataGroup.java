/*
 * Describes one group of document metadata as a Jackson-mapped bean: a name, a type, a list of
 * field definitions and a list of key/value entries, with MetadataField and MetadataValue nested
 * as static classes. Each property has a plain getter and setter plus a same-named fluent method
 * that sets it and returns the object, so calls can be chained, as in new
 * MetadataGroup().groupName("g").addValuesItem(v). Jackson reads and writes the properties under
 * the names given in the JsonProperty annotations. Equality, hashing and the indented toString
 * cover every property, and the nested classes reuse the outer class's indent helper.
 */
package com.syvevan.mobius.view.webtier.archiving.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Group of metadata: field definitions and values")
public class MetadataGroup {

    @JsonProperty("groupName")
    private String groupName = null;

    @JsonProperty("groupType")
    private String groupType = null;

    /**
     * Starts null rather than empty, so getFields returns null until a list is set or an item is
     * added, and callers must check for null before iterating.
     */
    @JsonProperty("fields")
    private List<MetadataField> fields = null;

    @JsonProperty("values")
    private List<MetadataValue> values = null;

    public MetadataGroup groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Name of the group.
     *
     * @return groupName
     **/
    @JsonProperty("groupName")
    @Schema(description = "Name of the group.")
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public MetadataGroup groupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    /**
     * Type of the group, for example DOCUMENT.
     *
     * @return groupType
     **/
    @JsonProperty("groupType")
    @Schema(description = "Type of the group, for example DOCUMENT.")
    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public MetadataGroup fields(List<MetadataField> fields) {
        this.fields = fields;
        return this;
    }

    /**
     * Creates the list on first use because fields starts null; a list handed in through fields or
     * setFields is used as is and must accept add, so an unmodifiable list such as List.of() makes
     * this call throw UnsupportedOperationException.
     */
    public MetadataGroup addFieldsItem(MetadataField fieldsItem) {
        if (this.fields == null) {
            this.fields = new ArrayList<>();
        }
        this.fields.add(fieldsItem);
        return this;
    }

    /**
     * Definitions of the fields of the group.
     *
     * @return fields
     **/
    @JsonProperty("fields")
    @Schema(description = "Definitions of the fields of the group.")
    public List<MetadataField> getFields() {
        return fields;
    }

    public void setFields(List<MetadataField> fields) {
        this.fields = fields;
    }

    public MetadataGroup values(List<MetadataValue> values) {
        this.values = values;
        return this;
    }

    /**
     * Same lazy creation as addFieldsItem, for the values list, which also starts null.
     */
    public MetadataGroup addValuesItem(MetadataValue valuesItem) {
        if (this.values == null) {
            this.values = new ArrayList<>();
        }
        this.values.add(valuesItem);
        return this;
    }

    /**
     * Values of the group: key names with their values.
     *
     * @return values
     **/
    @JsonProperty("values")
    @Schema(description = "Values of the group: key names with their values.")
    public List<MetadataValue> getValues() {
        return values;
    }

    public void setValues(List<MetadataValue> values) {
        this.values = values;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof makes any subclass instance unequal to a
        // plain MetadataGroup, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataGroup metadataGroup = (MetadataGroup) o;
        // The lists compare element by element in order through MetadataField and MetadataValue
        // equality, so the same fields in another order make two groups unequal; two null lists
        // are equal, but a null list and an empty list are not.
        return Objects.equals(this.groupName, metadataGroup.groupName)
                && Objects.equals(this.groupType, metadataGroup.groupType)
                && Objects.equals(this.fields, metadataGroup.fields)
                && Objects.equals(this.values, metadataGroup.values);
    }

    @Override
    public int hashCode() {
        // Hashes the same four properties that equals compares, so equal groups give equal hashes,
        // as hash-based collections require.
        return Objects.hash(groupName, groupType, fields, values);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetadataGroup {\n");

        sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
        sb.append("    groupType: ").append(toIndentedString(groupType)).append("\n");
        // A list prints through its own toString, which calls each element's multi-line toString;
        // toIndentedString then indents those inner lines so they nest under this key.
        sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
        sb.append("    values: ").append(toIndentedString(values)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private static String toIndentedString(java.lang.Object o) {
        // A property that was never set prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Example: the text "{\n  a\n}" becomes "{\n      a\n    }"; every line after the first
        // gains four spaces, while the first line continues the line the caller has already
        // started.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Definition of one field of a metadata group.
     */
    @Schema(description = "Definition of one field of a metadata group")
    public static class MetadataField {

        /**
         * All three properties start null and are stored exactly as given; nothing in this class
         * checks that type or format hold particular values.
         */
        @JsonProperty("name")
        private String name = null;

        @JsonProperty("type")
        private String type = null;

        @JsonProperty("format")
        private String format = null;

        public MetadataField name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("name")
        @Schema(description = "Name of the field.")
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MetadataField type(String type) {
            this.type = type;
            return this;
        }

        @JsonProperty("type")
        @Schema(description = "Data type of the field.")
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public MetadataField format(String format) {
            this.format = format;
            return this;
        }

        @JsonProperty("format")
        @Schema(description = "Format of the field's values.")
        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MetadataField metadataField = (MetadataField) o;
            // Null-safe comparison of name, type and format; hashCode hashes the same three, so
            // equal definitions hash equally.
            return Objects.equals(this.name, metadataField.name)
                    && Objects.equals(this.type, metadataField.type)
                    && Objects.equals(this.format, metadataField.format);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, format);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class MetadataField {\n");

            // This call reaches the outer class's private helper, which works only because that
            // helper is static and this nested class has no enclosing MetadataGroup instance.
            sb.append("    name: ").append(toIndentedString(name)).append("\n");
            sb.append("    type: ").append(toIndentedString(type)).append("\n");
            sb.append("    format: ").append(toIndentedString(format)).append("\n");
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * One value of a metadata group.
     */
    @Schema(description = "One value of a metadata group")
    public static class MetadataValue {

        /**
         * Both key name and value are plain strings, so a typed value such as a date or a number
         * has to arrive already formatted as text.
         */
        @JsonProperty("keyName")
        private String keyName = null;

        @JsonProperty("keyValue")
        private String keyValue = null;

        public MetadataValue keyName(String keyName) {
            this.keyName = keyName;
            return this;
        }

        @JsonProperty("keyName")
        @Schema(description = "Key name of the value.")
        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public MetadataValue keyValue(String keyValue) {
            this.keyValue = keyValue;
            return this;
        }

        @JsonProperty("keyValue")
        @Schema(description = "The value.")
        public String getKeyValue() {
            return keyValue;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MetadataValue metadataValue = (MetadataValue) o;
            // Equal only when both key name and value match, so two entries for the same key with
            // different values stay distinct in a set; hashCode uses the same pair.
            return Objects.equals(this.keyName, metadataValue.keyName)
                    && Objects.equals(this.keyValue, metadataValue.keyValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyName, keyValue);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class MetadataValue {\n");

            sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
            sb.append("    keyValue: ").append(toIndentedString(keyValue)).append("\n");
            sb.append("}");
            return sb.toString();
        }
    }
}
