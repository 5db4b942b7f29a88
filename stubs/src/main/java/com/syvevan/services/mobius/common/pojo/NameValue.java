// Stand-in for the Mobius services library's common pojos (com.syvevan.services.mobius.common.pojo).
package com.syvevan.services.mobius.common.pojo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A named value of any type, e.g. an index value of a search result.
 */
public class NameValue<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyName;
    private T keyValue;

    public NameValue() {
    }

    public NameValue(String keyName, T keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public T getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(T keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameValue<?> that = (NameValue<?>) o;
        return Objects.equals(keyName, that.keyName) &&
                Objects.equals(keyValue, that.keyValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyName, keyValue);
    }

    @Override
    public String toString() {
        return "NameValue{" +
                "keyName='" + keyName + '\'' +
                ", keyValue=" + keyValue +
                '}';
    }
}
