/*
 * Builds a JSON error response that pairs the HTTP status with a RestError carrying the numeric
 * code and an empty message.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionUtil {
    private static final Logger log = LoggerFactory.getLogger(ExceptionUtil.class);

    public static Response writeJsonResponse(Response.Status status, final String errorCode) {
        log.debug("status = '{}'", status);
        log.debug("message = '{}'", errorCode);
        // errorCode must be a decimal integer string: "404" becomes 404, while "E1" or null makes
        // Integer.parseInt throw.
        return Response.status(status).entity(new RestError(Integer.parseInt(errorCode), "")).type(MediaType.APPLICATION_JSON).build();

    }

}
