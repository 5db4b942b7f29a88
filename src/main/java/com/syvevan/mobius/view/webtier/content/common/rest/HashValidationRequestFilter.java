/*
 * Checks every incoming REST request by handing its whole request context to HashUtil.validateHash
 * before the resource is invoked. What a failed check does is decided inside that call, not here.
 */
package com.syvevan.mobius.view.webtier.content.common.rest;

import com.syvevan.mobius.view.webtier.hateoas.HashUtil;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.ext.Provider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * REST filter that validates the hash of incoming requests
 */
@Provider
@Component
public class HashValidationRequestFilter implements ContainerRequestFilter {
	
	@Autowired
	private HashUtil hashUtil;
	
	@Override
	public void filter(final ContainerRequestContext containerRequestContext) throws IOException {
		hashUtil.validateHash(containerRequestContext);
	}
}
