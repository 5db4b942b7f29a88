// Stand-in for the e-mail service library's not-found exception (com.syvevan.services.email.exceptions).
package com.syvevan.services.email.exceptions;

/**
 * Thrown when a resource the e-mail service needs does not exist.
 */
public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException(String message) {
        super(message);
    }

    public ResourceNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
