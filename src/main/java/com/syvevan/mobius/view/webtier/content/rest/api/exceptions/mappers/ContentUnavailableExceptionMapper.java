/*
 * Answers a ContentUnavailableException with a 503 JSON RestError and tells a pending recall apart
 * from other unavailability by the exception's root cause. Both kinds pass through
 * CustomErrorMapper, which may add a display message from configuration.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.ContentUnavailableException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.mobius.vdrapi.exceptions.RecallIssuedException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exception mapper for ContentUnavailableException.
 * Indicates that content can not be retrieved at this time.
 * Response codes map to HTTP 503 Service Unavailable
 */
@Provider
public class ContentUnavailableExceptionMapper implements ExceptionMapper<ContentUnavailableException> {

  private Logger log = LogManager.getLogger(this.getClass());

  @Autowired
  CustomErrorMapper errorMapper;

  /* HTTP Status Codes
  503 = Service Unavailable
  */

  @Override
  public Response toResponse(final ContentUnavailableException exception) {

    if (MapperSettings.showLogs) {
      log.warn(exception.getMessage(), exception);
    }

    RestError restError;

    // When the deepest cause is a RecallIssuedException, the body gets code 9101 and a fixed retry
    // text. A recall wrapped in several layers still matches, since only the root is checked.
    if (ExceptionUtils.getRootCause(exception) instanceof RecallIssuedException) {
      restError = errorMapper.map(exception, new RestError(9101, "Recall request issued.  Try again later"));
    } else {
      // Otherwise the code is 0 and the message is the exception's own, or a generic retry text
      // when that is null.
      restError = errorMapper.map(exception, new RestError(exception.getMessage() != null ? exception.getMessage() : "Content is unavailable. Try again later."));
    }

    return Response.status(Response.Status.SERVICE_UNAVAILABLE)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
