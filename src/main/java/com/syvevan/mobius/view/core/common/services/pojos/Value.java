/*
 * Wraps one legacy constraint value string in a serializable mutable bean, so it can be compared,
 * hashed and printed by that string alone. A null value equals another null value.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.Objects;

/**
 * Legacy wrapper of one constraint value.
 */
@Deprecated
public class Value implements Serializable {

    private String value;

    public Value() {
    }

    public Value(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Value{" +
                "value='" + value + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Value that = (Value) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one field gives 31 plus the string's hash, or 31 when the value is
        // null.
        return Objects.hash(value);
    }
}
