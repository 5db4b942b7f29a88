/*
 * Unchecked exception with only message and message-plus-cause constructors, both passing 0 as the
 * status code to AsgRuntimeException.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class LinkExpiredException extends AsgRuntimeException {
    public LinkExpiredException(String message) {
        super(0, message);
    }

    public LinkExpiredException(String message, Throwable cause){
        super(0, message, cause);
    }

}
