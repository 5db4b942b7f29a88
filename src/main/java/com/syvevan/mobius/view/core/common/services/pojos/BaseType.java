/*
 * Enumerates folder and document kinds, with Jackson writing each constant as its lowercase string
 * and reading it back through fromValue.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Pojo for Base Type
 */
public enum BaseType {

    FOLDER("folder"),
    DOCUMENT("document");

    private String value;

    BaseType (String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue(){
        return this.value;
    }

    @JsonCreator
    public static BaseType fromValue(String value) {
        for (BaseType dataType: BaseType.values()) {
            if (value.equalsIgnoreCase(dataType.getValue())) {
                return dataType;
            }
        }
        throw new IllegalArgumentException("BaseType with value " + value + " was not found");
    }
}
