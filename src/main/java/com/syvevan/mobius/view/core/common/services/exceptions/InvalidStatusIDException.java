/*
 * A checked exception with three constructors that forward a message, a cause or both to Exception
 * unchanged.
 */
package com.syvevan.mobius.view.core.common.services.exceptions;

public class InvalidStatusIDException extends Exception {
    public InvalidStatusIDException(String message) {
        super(message);
    }

    public InvalidStatusIDException(Throwable cause) {
        super(cause);
    }

    public InvalidStatusIDException(String message, Throwable cause) {
        super(message, cause);
    }
}
