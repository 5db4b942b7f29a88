/*
 * Turns a RepositoryException into a JSON error response along one of three paths, chosen from its
 * message and code. A message naming a repository that needs authentication gives 401 with a login
 * detail for that repository. Otherwise a 401 code gives 403, and anything else gives 500. Every
 * path passes its default RestError through CustomErrorMapper, and logging follows
 * MapperSettings.showLogs.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.RepositoryException;
import com.syvevan.mobius.view.core.common.services.sections.exceptions.RepositoryLoginException;
import com.syvevan.mobius.view.core.common.utils.MapperSettings;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RepositoryLoginErrorDetail;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Provider
public class RepositoryExceptionMapper implements ExceptionMapper<RepositoryException> {
  private Logger log = LogManager.getLogger(this.getClass());
  @Autowired
  CustomErrorMapper errorMapper;
  /**
   * JAX-RS injects the request headers here, and only the authentication branch reads them.
   */
  @Context private HttpHeaders headers;

  @Override
  public Response toResponse(RepositoryException exception) {
    String firstMatch = "Could not perform action on repository name=";
    String repositoryAuthenticationMatch = ". Reason: Repository requires authentication";
    String primaryRepositoryAuthenticationMatch = ". Reason: Primary repository requires authentication";
    Status responseStatus;
    String emessage = exception.getMessage();
    boolean needsPrimaryRepositoryAuthentication = emessage.contains(primaryRepositoryAuthenticationMatch);
    boolean needsRepositoryAuthentication = emessage.contains(repositoryAuthenticationMatch);
    RestError restError;

    // The message must both start with the prefix and contain one of the two reason suffixes. Only
    // then do the substring bounds below hold.
    if (emessage.startsWith(firstMatch)
        && (needsRepositoryAuthentication || needsPrimaryRepositoryAuthentication)) {

      // The name is the text between the prefix and the suffix. For example, "Could not perform
      // action on repository name=Sales. Reason: Repository requires authentication" yields
      // "Sales". If both suffixes appear, the plain one is used.
      String repository = emessage.substring(
          firstMatch.length(),
          emessage.indexOf(needsRepositoryAuthentication
              ? repositoryAuthenticationMatch : primaryRepositoryAuthenticationMatch)
      );

      if (MapperSettings.showLogs) {
        log.info("Attempting to access repository:" + repository);
      }

      RepositoryLoginException rle = new RepositoryLoginException(repository);
      RepositoryLoginErrorDetail detail = new RepositoryLoginErrorDetail(rle);

      // Luminist clients get the request's authorization back, or an empty String if none was sent
      if (headers.getHeaderString("X-Luminist-Version") != null) {
        String authorization = headers.getHeaderString("Authorization");
        detail.setAuthorization(authorization == null ? "" : authorization);
      }

      // CustomErrorMapper returns only the body, so it cannot change the 401 set on the next line.
      restError = errorMapper.map(exception, new RestError(exception.getApiMessage()).addDetail(detail));
      responseStatus = Response.Status.UNAUTHORIZED;

    } else if (exception.getCode() == Response.Status.UNAUTHORIZED.getStatusCode()) {
      // Reached when the message does not match but the exception's code is 401; the client then
      // gets 403 rather than 401.
      if (MapperSettings.showLogs) {
        log.warn(exception.getApiMessage(), exception);
      }

      restError = errorMapper.map(exception, new RestError(exception));
      responseStatus = Status.FORBIDDEN;

    } else {
      if (MapperSettings.showLogs) {
        log.warn(exception.getApiMessage(), exception);
      }

      // Every other repository failure becomes a 500.
      restError = errorMapper.map(exception, new RestError(exception));
      responseStatus = Status.INTERNAL_SERVER_ERROR;
    }

    return Response
        .status(responseStatus)
        .entity(restError)
        .type(MediaType.APPLICATION_JSON)
        .build();
  }
}
