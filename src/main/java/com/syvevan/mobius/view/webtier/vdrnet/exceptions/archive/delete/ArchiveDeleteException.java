package com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete;

/**
 * Checked exception, so every caller of the ArchiveDeleteOptions setters must catch or declare it.
 */
public class ArchiveDeleteException extends Exception {

    /**
     * Creates a new instance of <code>ArchiveDeleteException</code> without
     * detail message.
     */
    public ArchiveDeleteException() {

    }

    /**
     * Constructs an instance of <code>ArchiveDeleteException</code> with the
     * specified detail message.
     * 
     * @param msg the detail message.
     */
    public ArchiveDeleteException(final String msg) {
        super( msg );
    }

    /**
     * The detail message becomes cause.toString(), or null when cause is null.
     */
    public ArchiveDeleteException(Throwable cause) {
        super( cause );
    }

    public ArchiveDeleteException(String message, Throwable cause) {
        super( message, cause );
    }
}
