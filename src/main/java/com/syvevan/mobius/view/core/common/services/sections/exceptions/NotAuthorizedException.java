/*
 * Unchecked exception type forwarding a message, an optional cause and an int status code to
 * AsgRuntimeException; constructors lacking a statusCode pass 0.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class NotAuthorizedException extends AsgRuntimeException{

    public NotAuthorizedException(String message) {
        super(0, message);
    }

    public NotAuthorizedException(String message, Throwable cause){
        super(0, message, cause);
    }

    /**
     * Reuses the cause's own message, so a null cause throws NullPointerException here, and a
     * cause without a message leaves this exception's message null.
     */
    public NotAuthorizedException(Throwable cause){
        super(0, cause.getMessage(), cause);
    }

    public NotAuthorizedException(int statusCode, String message){
        super(statusCode, message);
    }

    public NotAuthorizedException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }

}
