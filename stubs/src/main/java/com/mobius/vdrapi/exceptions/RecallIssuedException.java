// Stand-in for the VDR API's recall exception (com.mobius.vdrapi.exceptions): the archive server has issued a recall of the content.
package com.mobius.vdrapi.exceptions;

/**
 * Thrown when content is not online and a recall has been issued for it.
 */
public class RecallIssuedException extends Exception {

    public RecallIssuedException(String message) {
        super(message);
    }

    public RecallIssuedException(String message, Throwable cause) {
        super(message, cause);
    }
}
