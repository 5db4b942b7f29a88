// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.List;
import java.util.Objects;

/**
 * A search term that also carries the data type of its index.
 */
public class TypedSearchTerm extends SearchTerm {

    private final DataType type;

    public TypedSearchTerm(String name, Operator operator, List<String> values, DataType type) {
        super(name, operator, values);
        this.type = type;
    }

    public DataType getType() {
        return type;
    }

    @Override
    public boolean isTyped() {
        return true;
    }

    @Override
    protected SearchTerm withValues(List<String> newValues) {
        return new TypedSearchTerm(getName(), getOperator(), newValues, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        TypedSearchTerm that = (TypedSearchTerm) o;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type);
    }

    @Override
    public String toString() {
        return "TypedSearchTerm{" +
                "name='" + getName() + '\'' +
                ", operator=" + getOperator() +
                ", type=" + type +
                ", values=" + getValues() +
                '}';
    }
}
