/*
 * Unchecked exception with only message constructors, with or without an int status code; without
 * one, 0 is passed to AsgRuntimeException.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class PreconditionFailedException extends AsgRuntimeException {

    public PreconditionFailedException(String message) {
        super(0, message);
    }

    public PreconditionFailedException(int statusCode, String message){
        super(statusCode, message);
    }

}
