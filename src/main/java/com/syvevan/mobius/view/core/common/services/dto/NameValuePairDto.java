/*
 * A bare name/value bean with the implicit constructor and setters; both strings start null, and
 * with no equals or hashCode two instances with the same texts are still distinct.
 */
package com.syvevan.mobius.view.core.common.services.dto;

/************************************************************************************************************
 * The type Name value pair dto
 ***********************************************************************************************************/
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
    public String toString() {
        // A null name or value prints as 'null' inside the quotes.
        return "NameValuePairDto{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
