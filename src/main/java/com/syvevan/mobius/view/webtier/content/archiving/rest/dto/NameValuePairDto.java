/*
 * Holds one name and one value as a mutable pair of strings, with value equality over both fields
 * so pairs can be compared or deduplicated in sets and maps.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.Objects;

// archiving metadata item: {"name": ..., "value": ...}
public class NameValuePairDto {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NameValuePairDto that = (NameValuePairDto) o;
        // Both fields count and either may be null; Objects.equals treats two nulls as equal, so
        // two pairs with no fields set are equal and share a hash code.
        return Objects.equals(name, that.name) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "NameValuePairDto{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
