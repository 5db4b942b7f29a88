/*
 * Declares what the link builders need from a link hasher; BaseRestResource and Link call only
 * updateHref, sometimes with a null method.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import java.net.URI;

import javax.ws.rs.container.ContainerRequestContext;

public interface HashUtil{
	String getHash(final HttpMethod method, final URI href, String clientId);
	String getHash(final HttpMethod method, final String href, String clientId);
	String updateHref(final HttpMethod method,final String href);
	void validateHash(ContainerRequestContext requestContext);
}
