package com.syvevan.mobius.view.core.directconnect.exceptions;

/**
 * Thrown when the host viewer cannot serve a DirectConnect request.
 */
public class HostViewerException extends RuntimeException {

    /**
     * Unchecked, so it passes up through callers without needing a throws clause.
     */
    public HostViewerException(String message) {
        super(message);
    }

    public HostViewerException(String message, Throwable cause) {
        super(message, cause);
    }
}
