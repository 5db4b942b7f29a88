/*
 * Maps an OptionNotInstalledException to a 501 JSON response carrying the exception's own code and
 * its message, or a fixed fallback text when that message is blank.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.services.exceptions.OptionNotInstalledException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Provider
public class OptionNotInstalledExceptionMapper
    implements ExceptionMapper<OptionNotInstalledException> {
  private Logger log = LogManager.getLogger(this.getClass());

  @Override
  public Response toResponse(OptionNotInstalledException exception) {
    String exceptionMessage = exception.getMessage();
    // isNotBlank treats null, empty and whitespace-only messages alike, so each of them falls back
    // to the fixed text in both the log and the body.
    String message = StringUtils.isNotBlank(exceptionMessage) ? exceptionMessage : "Server option is not installed";
    int errorCode = exception.getCode();

    if (MapperSettings.showLogs) {
      // The trailing exception has no placeholder, so Log4j fills the two {} with message and code
      // and logs the exception as the throwable with its stack trace.
      log.error("{}, code {}", message, errorCode, exception);
    }

    return Response
        .status(Status.NOT_IMPLEMENTED)
        .entity(new RestError(errorCode, message))
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
