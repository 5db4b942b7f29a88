// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

/**
 * Search operators with their short wire values.
 */
public enum Operator {

    EQUALS("EQ"),
    NOT_EQUALS("NE"),
    LESS_THAN("LT"),
    LESS_THAN_OR_EQUALS("LE"),
    GREATER_THAN("GT"),
    GREATER_THAN_OR_EQUALS("GE"),
    BETWEEN("BT"),
    LIKE("LK"),
    NOT_LIKE("NL"),
    IS_NULL("NU"),
    NOT_NULL("NN");

    private final String value;

    Operator(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts the wire value or the constant name, case-insensitively; null gives null.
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
