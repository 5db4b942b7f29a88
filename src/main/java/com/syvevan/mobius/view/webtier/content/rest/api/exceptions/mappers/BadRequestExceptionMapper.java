/*
 * Returns a 400 JSON RestError for a JAX-RS BadRequestException, using its message, or the reason
 * phrase "Bad Request" when that is null; logging depends on MapperSettings.showLogs.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class BadRequestExceptionMapper implements ExceptionMapper<BadRequestException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(final BadRequestException exception) {
    final String message = exception.getMessage() != null ? exception.getMessage() : Response.Status.BAD_REQUEST.getReasonPhrase();
    if (MapperSettings.showLogs) {
      log.warn(message, exception);
    }
    // No custom error mapping is applied here, so displayMessage is never set.
    return Response.status(Response.Status.BAD_REQUEST)
        .entity(new RestError(message))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
