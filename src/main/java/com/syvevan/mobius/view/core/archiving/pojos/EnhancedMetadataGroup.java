/*
 * Holds one named, typed group with its field definitions and its name/value pairs, and gives both
 * the group and its nested Field value semantics. Equality compares every field with
 * Objects.equals, so the two lists must match element by element in order, which relies on
 * Field.equals and on NameValuePair's own equals. Because getClass is compared, a subclass
 * instance never equals a plain one. Setters store the given lists without copying.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.List;
import java.util.Objects;

/**
 * A group of metadata (page based enhanced metadata): the group's name and type, its field definitions and values.
 */
public class EnhancedMetadataGroup {

    private String groupName;
    private String groupType;
    /**
     * Definitions of the group's fields; nothing ties their count or names to the entries in
     * values.
     */
    private List<Field> fields;
    private List<NameValuePair> values;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    public List<NameValuePair> getValues() {
        return values;
    }

    public void setValues(List<NameValuePair> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnhancedMetadataGroup that = (EnhancedMetadataGroup) o;
        return Objects.equals(groupName, that.groupName) &&
                Objects.equals(groupType, that.groupType) &&
                Objects.equals(fields, that.fields) &&
                Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds 31 * running + hash, with null as 0, so a group with
        // every field null hashes to 31^4 = 923521; it agrees with equals because both use the
        // same four fields.
        return Objects.hash(groupName, groupType, fields, values);
    }

    @Override
    public String toString() {
        return "EnhancedMetadataGroup{" +
                "groupName='" + groupName + '\'' +
                ", groupType='" + groupType + '\'' +
                ", fields=" + fields +
                ", values=" + values +
                '}';
    }

    /**
     * Definition of one field of the group: name, data type and format.
     */
    public static class Field {

        private String name;
        /**
         * Type and format are free strings; nothing here parses or validates them.
         */
        private String type;
        private String format;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Field that = (Field) o;
            return Objects.equals(name, that.name) &&
                    Objects.equals(type, that.type) &&
                    Objects.equals(format, that.format);
        }

        @Override
        public int hashCode() {
            // Same scheme over three fields: a Field with all nulls hashes to 31^3 = 29791.
            return Objects.hash(name, type, format);
        }

        @Override
        public String toString() {
            return "Field{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", format='" + format + '\'' +
                    '}';
        }
    }
}
