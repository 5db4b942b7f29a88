// Stand-in for the library service's checkout status (com.syvevan.services.library).
package com.syvevan.services.library;

/**
 * The states of a document checkout.
 */
public enum CheckoutStatus {
    NONE("NONE"),
    PENDING("PENDING"),
    CLAIMED("CLAIMED"),
    CHECKEDOUT("CHECKEDOUT"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    FAILED("FAILED"),
    SUPERSEDED("SUPERSEDED");

    private final String value;

    CheckoutStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * @param value a status value (case is ignored)
     * @return the status, or null for an unknown value
     */
    public static CheckoutStatus fromValue(String value) {
        for (CheckoutStatus status : values()) {
            if (status.value.equalsIgnoreCase(value)) {
                return status;
            }
        }
        return null;
    }
}
