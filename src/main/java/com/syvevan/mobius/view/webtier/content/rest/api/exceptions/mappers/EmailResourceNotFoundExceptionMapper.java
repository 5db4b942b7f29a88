/*
 * Answers an email ResourceNotFoundException with status 204 No Content, logging it first when
 * MapperSettings.showLogs is set.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.services.email.exceptions.ResourceNotFoundException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class EmailResourceNotFoundExceptionMapper implements ExceptionMapper<ResourceNotFoundException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(final ResourceNotFoundException exception) {

    if (MapperSettings.showLogs) {
      log.warn(exception.getMessage(), exception);
    }

    // Unlike the other mappers, this one uses the bare message string as the entity instead of a
    // RestError, and it sets no media type here, so no correlation id is sent.
    return Response.status(Response.Status.NO_CONTENT)
        .entity(exception.getMessage())
        .build();
  }
}
