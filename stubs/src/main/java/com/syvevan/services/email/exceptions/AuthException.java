// Stand-in for the e-mail service library's authentication exception (com.syvevan.services.email.exceptions).
package com.syvevan.services.email.exceptions;

/**
 * Thrown when the mail server refuses the credentials.
 */
public class AuthException extends RuntimeException {

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
