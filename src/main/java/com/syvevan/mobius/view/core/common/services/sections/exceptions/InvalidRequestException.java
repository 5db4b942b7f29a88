/*
 * Unchecked exception type that forwards a message, an optional cause and an int status code to
 * AsgRuntimeException without adding fields.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class InvalidRequestException extends AsgRuntimeException {

    /**
     * 0 fills the status code argument when none is given.
     */
    public InvalidRequestException(String message) {
        super(0, message);
    }

    public InvalidRequestException(String message, Throwable cause){
        super(0, message, cause);
    }

    public InvalidRequestException(int statusCode, String message){
        super(statusCode, message);
    }

    public InvalidRequestException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }

}
