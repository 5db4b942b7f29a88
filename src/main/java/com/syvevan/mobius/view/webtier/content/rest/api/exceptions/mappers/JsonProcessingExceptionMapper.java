/*
 * Handles the broad Jackson error type JsonProcessingException with a 400 JSON error carrying a
 * short fixed message, and logs the original when MapperSettings.showLogs is on.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.fasterxml.jackson.core.JsonProcessingException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class JsonProcessingExceptionMapper implements ExceptionMapper<JsonProcessingException> {
  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(JsonProcessingException exception) {
    if (MapperSettings.showLogs == true) {
      log.warn(exception.getMessage(), exception);
    }

    // Reached only for JsonProcessingException subtypes that have no closer mapper. Its text is
    // shorter than the one the JsonMappingException mappers send.
    return Response
        .status(Status.BAD_REQUEST)
        .entity(new RestError("Invalid JSON encountered."))
        .type(MediaType.APPLICATION_JSON).build();
  }

}
