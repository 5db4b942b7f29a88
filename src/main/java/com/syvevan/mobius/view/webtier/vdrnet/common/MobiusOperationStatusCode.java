/*
 * Names the two possible outcomes, success and failure, each with a display string used for
 * lookup.
 */
package com.syvevan.mobius.view.webtier.vdrnet.common;

/**
 * Outcome of a Mobius (vdrnet) operation.
 */
public enum MobiusOperationStatusCode {

    SUCCESS("Success"), FAILURE("Failure");
    private final String value;

    MobiusOperationStatusCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks a constant up by its exact, case-sensitive display string: "Success" gives SUCCESS,
     * while "success", an unknown string or null throws IllegalArgumentException.
     */
    public static MobiusOperationStatusCode fromValue(String v) {
        for (MobiusOperationStatusCode c : MobiusOperationStatusCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
