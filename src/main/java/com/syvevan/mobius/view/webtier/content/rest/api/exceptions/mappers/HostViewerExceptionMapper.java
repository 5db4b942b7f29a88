/*
 * Maps a HostViewerException to a 500 JSON response. The default body carries code 500 and the
 * exception message, and it passes through the injected CustomErrorMapper before being returned.
 * Logging depends on the shared MapperSettings.showLogs flag.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.core.directconnect.exceptions.HostViewerException;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Provider
public class HostViewerExceptionMapper implements ExceptionMapper<HostViewerException> {
  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;

  @Override
  public Response toResponse(HostViewerException exception) {
    if (MapperSettings.showLogs == true) {
      log.warn(exception.getMessage(), exception);
    }

    // Unlike the mappers that build RestError from the exception itself, this default takes its
    // code from the HTTP status (500) and its text from getMessage().
    RestError restError = errorMapper.map(exception,
        new RestError(Response.Status.INTERNAL_SERVER_ERROR.getStatusCode(), exception.getMessage()));

    return Response
        .status(Response.Status.INTERNAL_SERVER_ERROR)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
