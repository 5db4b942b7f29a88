// Stand-in for the Mobius services library's common pojos (com.syvevan.services.mobius.common.pojo).
package com.syvevan.services.mobius.common.pojo;

import java.util.Objects;

/**
 * A named string value, e.g. one part of a document id.
 */
public class NameValuePair {

    private String keyName;
    private String keyValue;

    public NameValuePair() {
    }

    public NameValuePair(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameValuePair that = (NameValuePair) o;
        return Objects.equals(keyName, that.keyName) &&
                Objects.equals(keyValue, that.keyValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyName, keyValue);
    }

    @Override
    public String toString() {
        return "NameValuePair{" +
                "keyName='" + keyName + '\'' +
                ", keyValue='" + keyValue + '\'' +
                '}';
    }
}
