/*
 * Unchecked exception type that forwards a message, an optional cause and an int status code to
 * AsgRuntimeException; constructors without a statusCode pass 0.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class RepositoryException extends AsgRuntimeException {

    public RepositoryException(int statusCode, String message) {
        super(statusCode, message);
    }

    public RepositoryException(int statusCode, String message, Throwable cause) {
        super(statusCode, message, cause);
    }

    public RepositoryException(String message){
        super(0, message);
    }

    /**
     * Takes its message from cause.getMessage(), so cause must be non-null.
     */
    public RepositoryException(Throwable cause){
        super(0, cause.getMessage(), cause);
    }

    public RepositoryException(String message, Throwable cause){
        super(0, message, cause);
    }

}
