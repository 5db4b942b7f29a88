/*
 * Unchecked exception that stores one repository name beside the message and status code (0 unless
 * given) that it passes to AsgRuntimeException, and can build a prefixed message for API use.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class RepositoryPermissionException extends AsgRuntimeException{

    private static final String API_MSG_PREFIX = "Access denied on repository level: ";
    private String repository;

    public RepositoryPermissionException(String repository, String message) {
        super(0, message);
        this.repository = repository;
    }

    /**
     * The message comes from cause.getMessage(), so a null cause throws NullPointerException.
     */
    public RepositoryPermissionException(String repository, Throwable cause){
        super(0, cause.getMessage(), cause);
        this.repository = repository;
    }

    public RepositoryPermissionException(int statusCode, String repository, String message) {
        super(statusCode, message);
        this.repository = repository;
    }

    public RepositoryPermissionException(int statusCode, String repository, Throwable cause){
        super(statusCode, cause.getMessage(), cause);
        this.repository = repository;
    }

    public String getRepository() {
        return repository;
    }

    /**
     * Prepends the fixed prefix to the stored message: message "read denied" gives "Access denied
     * on repository level: read denied"; a null message is appended as the text null.
     */
    public String getApiMessage() {
        return API_MSG_PREFIX + super.getMessage();
    }
}
