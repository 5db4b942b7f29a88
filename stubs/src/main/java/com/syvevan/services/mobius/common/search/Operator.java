// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

/**
 * Search operators with their values.
 */
public enum Operator {

    EQUALS("equals"),
    LIKE("like"),
    IS_NULL("isNull"),
    NOT_NULL("notNull");

    private final String value;

    Operator(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts the value or the constant name, case-insensitively; null gives null.
     */
    public static Operator fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (Operator o : values()) {
            if (o.value.equalsIgnoreCase(value) || o.name().equalsIgnoreCase(value)) {
                return o;
            }
        }
        throw new IllegalArgumentException("Unknown operator: " + value);
    }
}
