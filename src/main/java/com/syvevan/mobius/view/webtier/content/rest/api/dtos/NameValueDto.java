/*
 * Pairs a string name with a value of any type T; equals and hashCode are not overridden, so
 * instances compare by identity.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

/**
 * A named value.
 *
 * @param <T> type of the value
 */
public class NameValueDto<T> {

    private String keyName;
    private T keyValue;

    public NameValueDto() {
    }

    public NameValueDto(String keyName, T keyValue) {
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
    public String toString() {
        // The name is quoted but the value is printed bare through its own toString, so a string
        // value shows without quotes and a null value shows as null.
        return "NameValueDto{" +
                "keyName='" + keyName + '\'' +
                ", keyValue=" + keyValue +
                '}';
    }
}
