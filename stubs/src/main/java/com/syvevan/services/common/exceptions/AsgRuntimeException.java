// Stand-in for the services library's base runtime exception (com.syvevan.services.common.exceptions).
package com.syvevan.services.common.exceptions;

/**
 * Unchecked exception carrying an error code and a message meant for API clients.
 */
public class AsgRuntimeException extends RuntimeException {

    private final int code;

    public AsgRuntimeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public AsgRuntimeException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getApiMessage() {
        return getMessage();
    }
}
