/*
 * Catches an AsgRuntimeException that no more specific mapper handles and returns it as a 500 JSON
 * RestError. The text comes from getApiMessage rather than getMessage, and CustomErrorMapper may
 * then add a configured display message.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.services.common.exceptions.AsgRuntimeException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Generic exception mapper for AsgRuntimeExceptions.
 * This class wraps AsgRuntimeException as RestError and map to HTTP 500
 */
@Provider
public class AsgRuntimeExceptionMapper implements ExceptionMapper<AsgRuntimeException> {

  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;

  @Override
  public Response toResponse(final AsgRuntimeException exception) {

    // With no API message, the body reads "Internal Server Error".
    final String message = exception.getApiMessage() != null ? exception.getApiMessage() : Response.Status.INTERNAL_SERVER_ERROR.getReasonPhrase();

    if (MapperSettings.showLogs) {
      log.warn(message, exception);
    }

    // The RestError is built first and then passed to the error map, which sets only
    // displayMessage and keeps the code, message and correlation id.
    final RestError restError = errorMapper.map(exception, new RestError(message));

    return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
