/*
 * Describes one kind of object a repository holds by id, name and description, as a mutable bean.
 * Its equality, hash and text form use all three fields, so two types with the same id but
 * different descriptions are not equal.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.Objects;

/**
 * A type of object a repository holds.
 */
public class ObjectType {

    private String id;
    private String name;
    private String description;

    public ObjectType() {
    }

    public ObjectType(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        // Compares exact classes, so a subclass instance is never equal to an ObjectType with the
        // same fields.
        if (o == null || getClass() != o.getClass()) return false;
        ObjectType that = (ObjectType) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a freshly built empty instance hashes without
        // error.
        return Objects.hash(id, name, description);
    }

    @Override
    public String toString() {
        return "ObjectType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
