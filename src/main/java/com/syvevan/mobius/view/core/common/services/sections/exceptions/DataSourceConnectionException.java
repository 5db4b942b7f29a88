package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

/**
 *  This Exception class will deal with failed connections to
 *  an underlying data source (DB, file, etc).
 */
public class DataSourceConnectionException  extends AsgRuntimeException {

    /**
     * The message-only forms pass status code 0 to the base exception. Use the statusCode
     * overloads when a caller needs a specific code.
     */
    public DataSourceConnectionException(String message) {
        super(0, message);
    }

    public DataSourceConnectionException(String message, Throwable cause){
        super(0, message, cause);
    }

    public DataSourceConnectionException(int statusCode, String message){
        super(statusCode, message);
    }

    public DataSourceConnectionException(int statusCode, String message,  Throwable cause){
        super(statusCode, message, cause);
    }

}
