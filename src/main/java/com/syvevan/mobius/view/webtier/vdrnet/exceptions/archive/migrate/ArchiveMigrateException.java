package com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.migrate;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class ArchiveMigrateException extends Exception {

    /**
     * Creates a new instance of <code>ArchiveMigrateException</code> without
     * detail message.
     */
    public ArchiveMigrateException() {

    }

    /**
     * Constructs an instance of <code>ArchiveMigrateException</code> with the
     * specified detail message.
     * 
     * @param msg the detail message.
     */
    public ArchiveMigrateException(final String msg) {
        super( msg );
    }

    /**
     * The detail message becomes cause.toString(), or null when cause is null.
     */
    public ArchiveMigrateException(Throwable cause) {
        super( cause );
    }

    public ArchiveMigrateException(String message, Throwable cause) {
        super( message, cause );
    }
}
