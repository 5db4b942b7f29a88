/*
 * Turns an ArchiveWriteException thrown from a JAX-RS resource into a response whose JSON body is
 * a RestError with code 0, the exception message and the current correlation id.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generic exception mapper for ArchiveWriteException.
 * Wrap ArchiveWriteException and map to HTTP 403
 */
@Provider
public class ArchiveWriteExceptionMapper implements ExceptionMapper<ArchiveWriteException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(final ArchiveWriteException exception) {
    // A null message falls back to the reason phrase "Forbidden", so the body always has a
    // message.
    final String message = exception.getMessage() != null ? exception.getMessage() : Response.Status.FORBIDDEN.getReasonPhrase();
    // Logging is gated by the static MapperSettings.showLogs flag.
    if (MapperSettings.showLogs) {
      log.warn(message, exception);
    }
    return Response.status(Response.Status.FORBIDDEN)
        .entity(new RestError(message))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
