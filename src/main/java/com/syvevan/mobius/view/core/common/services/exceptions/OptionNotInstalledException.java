/*
 * An unchecked exception built on AsgRuntimeException whose three constructors all pass error code
 * 0, along with a message, a cause or both.
 */
package com.syvevan.mobius.view.core.common.services.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class OptionNotInstalledException extends AsgRuntimeException {

    private static final int errorCode=0;
    public OptionNotInstalledException(String message) {
        super(errorCode,message);
    }

    public OptionNotInstalledException (Throwable cause) {
        // The cause-only form passes a null message together with the cause.
        super(errorCode,null,cause);
    }

    public OptionNotInstalledException (String message, Throwable cause) {
        super(errorCode, message, cause);
    }

}
