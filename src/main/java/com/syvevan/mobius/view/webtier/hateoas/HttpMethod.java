/*
 * The seven HTTP verbs that Link carries, each mapped by name in convertHttpMethod.
 */
package com.syvevan.mobius.view.webtier.hateoas;

public enum HttpMethod {
	GET,
	POST,
	PUT,
	PATCH,
	DELETE,
	HEAD,
	OPTIONS,	
}
