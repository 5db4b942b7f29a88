/*
 * Unchecked exception that carries a message and, optionally, an underlying cause, both handed
 * straight to RuntimeException.
 */
package com.syvevan.mobius.view.core.repositories.adapters.exceptions;

public class InformationRepositoryRuntimeException extends RuntimeException
{
    /**
     * Keeps the cause so its stack trace is reported alongside this one.
     */
    public InformationRepositoryRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InformationRepositoryRuntimeException(String message)
    {
        super(message);
    }
}
