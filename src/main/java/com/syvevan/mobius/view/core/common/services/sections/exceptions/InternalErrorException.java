/*
 * Unchecked exception type that passes a message, an optional cause and an int status code to
 * AsgRuntimeException; apiMessage is forwarded as the message argument, just as message is in the
 * other constructors of this package.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

/**
 *  This Exception class will deal with unexpected internal error or processing logic.
 */
public class InternalErrorException extends AsgRuntimeException {


    /**
     * When no statusCode is given, 0 is passed in its place.
     */
    public InternalErrorException(String apiMessage) {
        super(0, apiMessage);
    }

    public InternalErrorException(String apiMessage, Throwable cause){
        super(0, apiMessage, cause);
    }

    public InternalErrorException(int statusCode, String apiMessage){
        super(statusCode, apiMessage);
    }

    public InternalErrorException(int statusCode, String apiMessage,  Throwable cause){
        super(statusCode, apiMessage, cause);
    }

}
