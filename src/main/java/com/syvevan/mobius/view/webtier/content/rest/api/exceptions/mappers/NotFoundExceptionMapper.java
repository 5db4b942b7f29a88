/*
 * Maps the JAX-RS NotFoundException, which the runtime throws for unmatched resources and
 * application code may also throw, to a JSON error response. A message-only RestError first passes
 * through the injected CustomErrorMapper.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Provider
public class NotFoundExceptionMapper implements ExceptionMapper<NotFoundException> {
  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;

  @Override
  public Response toResponse(NotFoundException exception) {
    if (MapperSettings.showLogs == true) {
      log.warn(exception.getMessage(), exception);
    }

    // A message containing the repository-with-no-object-types text gets 200 OK while still
    // carrying the error body. Any other message, including null, gives 404. The null check comes
    // first so contains() never runs on null.
    Status status = ((exception.getMessage() != null) && exception.getMessage().contains("No object types were found for repository ")) ? Status.OK : Status.NOT_FOUND;
    RestError restError = errorMapper.map(exception, new RestError(exception.getMessage()));

    return Response
        .status(status)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
