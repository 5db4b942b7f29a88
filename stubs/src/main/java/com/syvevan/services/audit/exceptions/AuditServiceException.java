// Stand-in for the audit service library's exception (com.syvevan.services.audit.exceptions).
package com.syvevan.services.audit.exceptions;

/**
 * Thrown when the audit service cannot handle a request.
 */
public class AuditServiceException extends Exception {

    public AuditServiceException(String message) {
        super(message);
    }

    public AuditServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
