/*
 * Unchecked exception type forwarding a message, an optional cause and an int status code to
 * AsgRuntimeException; constructors lacking a statusCode pass 0.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class NotSupportedException extends AsgRuntimeException{

    public NotSupportedException(String message) {
        super(0, message);
    }

    public NotSupportedException(String message, Throwable cause){
        super(0, message, cause);
    }

    /**
     * The message is read from cause, so cause must not be null, and a cause with no message gives
     * this exception a null message.
     */
    public NotSupportedException(Throwable cause){
        super(0, cause.getMessage(), cause);
    }

    public NotSupportedException(int statusCode, String message){
        super(statusCode, message);
    }

    public NotSupportedException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }

}
