/*
 * An unchecked exception on AsgRuntimeException; the non-deprecated constructor takes an explicit
 * error code with the message.
 */
package com.syvevan.mobius.view.core.common.services.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class PageLockedException extends AsgRuntimeException {
    /**
     * Constructor
     */
    @Deprecated
    public PageLockedException(String message) {
      // The deprecated message-only form fixes the code at 0.
      super(0, message);
    }

    /**
     * Constructor
     * @param code
     * @param message
     */
    public PageLockedException(int code, String message) {
      super(code, message);
    }
}
