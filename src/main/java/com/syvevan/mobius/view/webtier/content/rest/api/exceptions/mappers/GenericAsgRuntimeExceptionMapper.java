/*
 * Turns an AsgRuntimeException that reaches the JAX-RS runtime into a 500 JSON response. It logs
 * the exception only when the shared MapperSettings.showLogs flag is set, and the injected
 * CustomErrorMapper may replace or adjust the default RestError built from the exception.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.services.common.exceptions.AsgRuntimeException;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

// AsgRuntimeExceptionMapper maps the same exceptions and goes first
@Provider
@Priority(Priorities.USER + 1)
public class GenericAsgRuntimeExceptionMapper implements ExceptionMapper<AsgRuntimeException> {
  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;


  @Override
  public Response toResponse(AsgRuntimeException exception) {
    if (MapperSettings.showLogs) {
      // Logs the exception's API message rather than getMessage(), with the stack trace attached.
      log.warn(exception.getApiMessage(), exception);
    }

    RestError restError = errorMapper.map(exception, new RestError(exception));

    // The status is fixed at 500, whatever error CustomErrorMapper returns.
    return Response
        .status(Response.Status.INTERNAL_SERVER_ERROR)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
