/*
 * Unchecked exception type that forwards a message, an optional cause and an int status code to
 * AsgRuntimeException and adds no state of its own.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class ContentUnavailableException extends AsgRuntimeException {

    /**
     * The constructors without a statusCode pass 0 in its place.
     */
    public ContentUnavailableException(String message) {
        super(0, message);
    }

    public ContentUnavailableException(String message, Throwable cause){
        super(0, message, cause);
    }

    public ContentUnavailableException(int statusCode, String message){
        super(statusCode, message);
    }

    public ContentUnavailableException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }

}
