/*
 * Unchecked exception that can record a requested and an actual format type beside its message;
 * every constructor passes 0 as the status code to AsgRuntimeException.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class UnsupportedRenderFormatException extends AsgRuntimeException {

    private String requestedFormatType;
    private String actualFormatType;

    public UnsupportedRenderFormatException(String message, String requestedFormatType, String actualFormatType) {
        super(0, message);
        this.requestedFormatType = requestedFormatType;
        this.actualFormatType = actualFormatType;
    }

    public UnsupportedRenderFormatException(String message, Throwable cause, String requestedFormatType, String actualFormatType) {
        super(0, message, cause);
        this.requestedFormatType = requestedFormatType;
        this.actualFormatType = actualFormatType;
    }

    /**
     * This and the next constructor leave both format fields null until the setters fill them.
     */
    public UnsupportedRenderFormatException(String message) {
        super(0, message);
    }

    public UnsupportedRenderFormatException(String message, Throwable cause){
        super(0, message, cause);
    }

    public String getRequestedFormatType() {
        return requestedFormatType;
    }

    /**
     * The format fields stay mutable after construction through these setters.
     */
    public void setRequestedFormatType(String requestedFormatType) {
        this.requestedFormatType = requestedFormatType;
    }

    public String getActualFormatType() {
        return actualFormatType;
    }

    public void setActualFormatType(String actualFormatType) {
        this.actualFormatType = actualFormatType;
    }
}
