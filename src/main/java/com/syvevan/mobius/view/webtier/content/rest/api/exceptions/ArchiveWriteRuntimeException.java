/*
 * Wraps any throwable as an AsgRuntimeException with code 0, reusing the cause's message as its
 * own.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

public class ArchiveWriteRuntimeException extends AsgRuntimeException {

  public ArchiveWriteRuntimeException(Throwable cause) {
    super(0, cause.getMessage(), cause);
  }
}
