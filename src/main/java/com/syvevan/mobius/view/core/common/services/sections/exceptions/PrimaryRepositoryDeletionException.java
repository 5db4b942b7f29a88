package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

/**
 * This Exception should be thrown when user tries to delete primary repository of a section
 */
public class PrimaryRepositoryDeletionException extends AsgRuntimeException {

    /**
     * Message-only forms pass status code 0 to the base exception. The int overloads forward the
     * caller's code along with the same message and cause.
     */
    public PrimaryRepositoryDeletionException(String message) {
        super(0, message);
    }

    public PrimaryRepositoryDeletionException(String message, Throwable cause){
        super(0, message, cause);
    }

    public PrimaryRepositoryDeletionException(int statusCode, String message){
        super(statusCode, message);
    }

    public PrimaryRepositoryDeletionException(int statusCode, String message, Throwable cause){
        super(statusCode, message, cause);
    }
}
