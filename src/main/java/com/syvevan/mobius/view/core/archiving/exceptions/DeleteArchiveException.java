/*
 * Checked exception signalling a failed archive delete; its constructors pass the message and
 * cause to Exception unchanged, so callers must catch or declare it.
 */
package com.syvevan.mobius.view.core.archiving.exceptions;

public class DeleteArchiveException extends Exception {

    public DeleteArchiveException() {
    }

    public DeleteArchiveException(String message) {
        super(message);
    }

    public DeleteArchiveException(Throwable cause) {
        super(cause);
    }

    public DeleteArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
