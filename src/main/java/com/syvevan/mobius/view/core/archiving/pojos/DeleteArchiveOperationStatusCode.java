/*
 * Deprecated pair of outcome codes, each tied to the exact text that fromValue accepts.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

@Deprecated
public enum DeleteArchiveOperationStatusCode {

    SUCCESS("Success"), FAILURE("Failure");
    private final String value;

    DeleteArchiveOperationStatusCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "success" or null throws IllegalArgumentException carrying
     * the given text.
     */
    public static DeleteArchiveOperationStatusCode fromValue(String v) {
        for (DeleteArchiveOperationStatusCode c : DeleteArchiveOperationStatusCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
