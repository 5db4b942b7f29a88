package com.syvevan.mobius.view.webtier.content.common.rest;

import com.syvevan.mobius.view.core.common.services.BootstrapConfiguration;
import com.syvevan.mobius.view.webtier.content.rest.api.annotations.ClientCaching;

import java.io.IOException;

import javax.annotation.PostConstruct;
import javax.annotation.Priority;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * REST filter that sets the Cache-Control header from the configured browser cache max age
 */
@Provider
@Priority(3000)
@ClientCaching
@Component
public class ClientCachePolicyFilter implements ContainerResponseFilter {
	
	/**
	 * Read once in init, so configuration changes after startup do not reach this filter.
	 */
	private int browserCacheMaxAge;
	
	@Autowired
	private BootstrapConfiguration bootstrapConfiguration;
	
	/*
	 * This method copies the value of property "browser cache max age" and keeps it with the filter.
	 * Falls back to 60 when no configuration is available.
	 */
	@PostConstruct
	public void init() {
		
		if(bootstrapConfiguration == null)
			browserCacheMaxAge = 60;
		else {
			browserCacheMaxAge = bootstrapConfiguration.getMiscellaneous().getBrowserCacheMaxAge();
		}
	}
	
	@Override
	public void filter(final ContainerRequestContext requestContext, final ContainerResponseContext responseContext) throws IOException {
		// Any value of zero or less turns client caching off. A positive value is sent as a
		// private max age, e.g. 300 gives "private, max-age=300". add() appends, so a
		// Cache-Control header already on the response is kept alongside this one.
		if(browserCacheMaxAge > 0)
			responseContext.getHeaders().add(com.google.common.net.HttpHeaders.CACHE_CONTROL, "private, max-age=" + browserCacheMaxAge);
		else
			responseContext.getHeaders().add(com.google.common.net.HttpHeaders.CACHE_CONTROL, "no-cache, no-store, max-age=0, Expires=0");

			
	}
}
