/*
 * Checked exception signalling a failed archive write; its constructors pass the message and cause
 * to Exception unchanged.
 */
package com.syvevan.mobius.view.core.archiving.exceptions;

public class ArchiveWriteException extends Exception {

    public ArchiveWriteException() {
    }

    public ArchiveWriteException(String message) {
        super(message);
    }

    public ArchiveWriteException(Throwable cause) {
        super(cause);
    }

    public ArchiveWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
