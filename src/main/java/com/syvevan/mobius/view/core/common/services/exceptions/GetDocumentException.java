/*
 * A checked exception whose three constructors pass a message, a cause or both straight to
 * Exception, so callers must catch or declare it.
 */
package com.syvevan.mobius.view.core.common.services.exceptions;

public class GetDocumentException extends Exception {
    public GetDocumentException(String message) {
        super(message);
    }

    public GetDocumentException(Throwable cause) {
        super(cause);
    }

    public GetDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
