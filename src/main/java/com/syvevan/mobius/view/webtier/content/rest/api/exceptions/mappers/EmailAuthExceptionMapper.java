/*
 * Maps an email AuthException to a 403 JSON RestError that holds the exception's message, with
 * code 0 and the current correlation id.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.services.email.exceptions.AuthException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class EmailAuthExceptionMapper implements ExceptionMapper<AuthException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(final AuthException exception) {
    if (MapperSettings.showLogs) {
      log.warn(exception.getMessage(), exception);
    }
    // There is no fallback text: a null message stays null and is left out of the JSON.
    return Response.status(Response.Status.FORBIDDEN)
        .entity(new RestError(exception.getMessage()))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
