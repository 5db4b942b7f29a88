// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

/**
 * How the children of a search node are joined.
 */
public enum Conjunction {

    AND("AND"), OR("OR");

    private final String value;

    Conjunction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts the value case-insensitively ("AND", "and", "OR", ...).
     */
    public static Conjunction fromValue(String value) {
        for (Conjunction c : values()) {
            if (c.value.equalsIgnoreCase(value)) {
                return c;
            }
        }
        throw new IllegalArgumentException("Unknown conjunction: " + value);
    }

    @Override
    public String toString() {
        return value;
    }
}
