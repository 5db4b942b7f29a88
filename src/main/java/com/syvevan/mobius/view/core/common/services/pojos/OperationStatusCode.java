/*
 * Two operation outcomes, each carrying its display text. fromValue maps that exact,
 * case-sensitive text back, so "success" or null throws IllegalArgumentException.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

/**
 * Outcome of an operation.
 */
public enum OperationStatusCode {

    SUCCESS("Success"), FAILURE("Failure");
    private final String value;

    OperationStatusCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static OperationStatusCode fromValue(String v) {
        for (OperationStatusCode c : OperationStatusCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
