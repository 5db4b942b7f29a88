/*
 * Unchecked exception built on AsgRuntimeException that always passes 0 as the first superclass
 * argument.
 */
package com.syvevan.mobius.view.webtier.vdrnet.exceptions.fti;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class FTIException extends AsgRuntimeException {
    public FTIException(String message) {
        super(0, message);
    }

    /**
     * A null cause throws NullPointerException while its message is being read.
     */
    public FTIException(final Throwable cause) {
        super( 0, cause.getMessage(), cause);
    }

    public FTIException(String message, Throwable cause) {
        super( 0, message, cause);
    }
}
