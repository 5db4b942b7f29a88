/*
 * Maps the application's own NotAuthorizedException, not the JAX-RS class of that name, to a 403
 * JSON response. The body is built from the exception and then passed through the injected
 * CustomErrorMapper.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Provider
public class NotAuthorizedExceptionMapper implements ExceptionMapper<NotAuthorizedException> {
  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;

  @Override
  public Response toResponse(NotAuthorizedException exception) {
    if (MapperSettings.showLogs) {
      log.warn(exception.getMessage(), exception);
    }

    // The default error is built before the call, so CustomErrorMapper receives both the exception
    // and a ready fallback, and its return value is what the client sees.
    RestError restError = errorMapper.map(exception, new RestError(exception));

    return Response
        .status(Status.FORBIDDEN)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
