/*
 * Maps the application's NotSupportedException, not javax.ws.rs.NotSupportedException, to a 501
 * Not Implemented JSON response whose body RestError builds from the exception. Logging follows
 * MapperSettings.showLogs.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotSupportedException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class NotSupportedExceptionMapper implements ExceptionMapper<NotSupportedException> {
  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(NotSupportedException exception) {
    if (MapperSettings.showLogs) {
      log.warn(exception.getMessage(), exception);
    }

    // No CustomErrorMapper step is applied, so the exception alone decides the body.
    return Response
        .status(Status.NOT_IMPLEMENTED)
        .entity(new RestError(exception))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }

}
