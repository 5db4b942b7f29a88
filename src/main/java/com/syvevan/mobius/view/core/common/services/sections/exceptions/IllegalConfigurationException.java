/*
 * Unchecked exception type that hands a message, an optional cause and an int status code straight
 * to AsgRuntimeException and declares no fields.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class IllegalConfigurationException  extends AsgRuntimeException {
    /**
     * Both constructors without a statusCode argument send 0 in its place.
     */
    public IllegalConfigurationException(String message) {
        super(0, message);
    }

    public IllegalConfigurationException(String message, Throwable cause){
        super(0, message, cause);
    }

    public IllegalConfigurationException(int statusCode, String message){
        super(statusCode, message);
    }

    public IllegalConfigurationException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }
}
