// Stand-in for the sign-in service: takes the user name from HTTP Basic and fills the request's AsgSubject from the settings.
package com.syvevan.services.common.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashSet;

import javax.annotation.Priority;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.ext.Provider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Signs in the configured user named by the Authorization header (Basic); no user means no principal.
 */
@Provider
@Priority(Priorities.AUTHENTICATION)
@Component
public class SignInFilter implements ContainerRequestFilter {

    @Autowired
    private SignInUsers signInUsers;

    @Autowired
    private AsgSubject asgSubject;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        String authorization = requestContext.getHeaderString(HttpHeaders.AUTHORIZATION);
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return;
        }
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        SignInUsers.User user = signInUsers.find(credentials.split(":", 2)[0]);
        if (user != null) {
            GlobalPrincipal principal = new GlobalPrincipal(user.getName());
            principal.setGroups(new LinkedHashSet<>(user.getGroups()));
            principal.setDirectConnect(user.getDirectConnect());
            asgSubject.setGlobalPrincipal(principal);
        }
    }
}
