// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Data types of indexes, each with the search operators it supports.
 */
public enum DataType {

    STRING("String", EnumSet.allOf(Operator.class)),
    INTEGER("Integer", EnumSet.of(Operator.EQUALS, Operator.IS_NULL, Operator.NOT_NULL)),
    DATE("Date", EnumSet.of(Operator.EQUALS, Operator.IS_NULL, Operator.NOT_NULL)),
    DATE_TIME("DateTime", EnumSet.of(Operator.EQUALS, Operator.IS_NULL, Operator.NOT_NULL)),
    FULL_TEXT_INDEX("FullTextIndex", EnumSet.of(Operator.EQUALS, Operator.LIKE)),
    FULL_TEXT_HITPOSITION("FullTextHitPosition", EnumSet.noneOf(Operator.class)),
    FULL_TEXT_SNIPPET("FullTextSnippet", EnumSet.noneOf(Operator.class));

    private final String value;
    private final Set<Operator> supportedOperators;

    DataType(String value, Set<Operator> supportedOperators) {
        this.value = value;
        this.supportedOperators = supportedOperators;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts the value or the constant name, case-insensitively (e.g. "String", "STRING", "DateTime", "DATE_TIME").
     */
    public static DataType fromValue(String value) {
        for (DataType t : values()) {
            if (t.value.equalsIgnoreCase(value) || t.name().equalsIgnoreCase(value)) {
                return t;
            }
        }
        throw new IllegalArgumentException("Unknown data type: " + value);
    }

    /**
     * Removes from the given list, in place, every operator this data type does not support.
     */
    public void restrictToSupportedOperators(List<Operator> operators) {
        operators.removeIf(operator -> !supportedOperators.contains(operator));
    }
}
