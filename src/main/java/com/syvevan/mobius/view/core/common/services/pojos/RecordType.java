/*
 * Names a record type of a repository together with its description, as a mutable bean that is
 * compared, hashed and printed by both fields. Two records with the same name but different
 * descriptions are therefore not equal.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.Objects;

/**
 * A record type of one repository.
 */
public class RecordType {

    private String name;
    private String description;

    public RecordType() {
    }

    public RecordType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With an exact class comparison, a subclass instance never matches a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        RecordType that = (RecordType) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Either field may be null, and Objects.hash counts a null as zero.
        return Objects.hash(name, description);
    }

    @Override
    public String toString() {
        return "RecordType{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
