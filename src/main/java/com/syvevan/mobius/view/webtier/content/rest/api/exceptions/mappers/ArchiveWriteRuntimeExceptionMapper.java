/*
 * Maps an ArchiveWriteRuntimeException to a 403 JSON RestError in the same way as the checked
 * archive-write mapper, so both forms reach the client alike.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.ArchiveWriteRuntimeException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class ArchiveWriteRuntimeExceptionMapper implements ExceptionMapper<ArchiveWriteRuntimeException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(final ArchiveWriteRuntimeException exception) {
    // Falls back to the reason phrase "Forbidden" when the exception has no message.
    final String message = exception.getMessage() != null ? exception.getMessage() : Response.Status.FORBIDDEN.getReasonPhrase();
    if (MapperSettings.showLogs) {
      // Logged with its stack trace only while MapperSettings.showLogs is on.
      log.warn(message, exception);
    }
    return Response.status(Response.Status.FORBIDDEN)
        .entity(new RestError(message))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
