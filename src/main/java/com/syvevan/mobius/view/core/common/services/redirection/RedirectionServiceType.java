/*
 * Maps a redirection service type to the string value used to identify it. There is currently one
 * constant, content-retrieval, and fromValue turns that string back into the enum.
 */
package com.syvevan.mobius.view.core.common.services.redirection;

public enum RedirectionServiceType {

    CONTENT_RETRIEVAL("content-retrieval");

    @SuppressWarnings("ImmutableEnumChecker")
    private final String value;

    RedirectionServiceType(String serviceType) {
        this.value = serviceType;
    }

    /**
     * Scans every constant and compares its value with the argument. For example,
     * content-retrieval returns CONTENT_RETRIEVAL. Any unmatched input, including null, throws
     * IllegalArgumentException with the input as its message.
     */
    public static RedirectionServiceType fromValue(String serviceType) {
        for (RedirectionServiceType redirectionServiceType : values()) {
            if (redirectionServiceType.value.equals(serviceType)) {
                return redirectionServiceType;
            }
        }
        throw new IllegalArgumentException(serviceType);
    }

    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "RedirectionServiceType{" +
                "value='" + value + '\'' +
                '}';
    }
}
