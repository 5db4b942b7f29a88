/*
 * Unchecked exception built on AsgRuntimeException that always passes 0 as the first superclass
 * argument.
 */
package com.syvevan.mobius.view.webtier.vdrnet.exceptions.dbxmlentities;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class MobiusDBXmlException extends AsgRuntimeException {
    public MobiusDBXmlException(String message) {
        super(0, message);
    }

    /**
     * The cause must not be null, because its message is read before the superclass constructor
     * runs.
     */
    public MobiusDBXmlException(final Throwable cause) {
        super( 0, cause.getMessage(), cause);
    }

    public MobiusDBXmlException(String message, Throwable cause) {
        super( 0, message, cause);
    }
}
