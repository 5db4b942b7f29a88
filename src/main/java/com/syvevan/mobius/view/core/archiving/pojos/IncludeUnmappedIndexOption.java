/*
 * Three options, each tied to the exact text that fromValue accepts.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

public enum IncludeUnmappedIndexOption {

    YES("Yes"), NO("No"), FAIL("Fail");
    private final String value;

    IncludeUnmappedIndexOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive, so unknown text or null throws IllegalArgumentException instead of returning
     * null.
     */
    public static IncludeUnmappedIndexOption fromValue(String v) {
        for (IncludeUnmappedIndexOption c : IncludeUnmappedIndexOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
