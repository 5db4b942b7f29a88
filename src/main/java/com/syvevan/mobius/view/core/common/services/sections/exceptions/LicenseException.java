package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

/**
 * Thrown when an error occurs during verification, reading or writing of MOBIUS licenses
 */
public class LicenseException extends AsgRuntimeException {

    /**
     * No constructor takes a status code, so it is always 0 here.
     */
    public LicenseException(String message) {
        super(0, message);
    }

    public LicenseException(String message, Throwable cause){
        super(0, message, cause);
    }

}
