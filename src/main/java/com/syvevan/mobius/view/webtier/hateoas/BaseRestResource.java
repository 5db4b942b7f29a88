/*
 * Helps JAX-RS resource classes build URIs relative to the current request and turn them into
 * HATEOAS links. The injected UriInfo feeds the url builders and the query-parameter readers, so
 * those work only on an instance that serves a request. The static helpers turn a UriBuilder into
 * a host-relative href with any timestamp parameter dropped. generateLink then runs the href
 * through the HashUtil from HashUtilHolder, when one is set, before wrapping it in a HateoasLink.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import com.syvevan.mobius.view.webtier.dto.HateoasLink;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriBuilder;
import javax.ws.rs.core.UriInfo;

/**
 * This is a base class for all the rest requestScoped resources which do requiring to have this functionality.
 */
public abstract class BaseRestResource {
    /**
     * Injected per request by the JAX-RS runtime; every instance method reads it.
     */
    @Context
    private UriInfo uriInfo;
    /**
     * Name of the query parameter that buildHref removes from each href; it is read again on every
     * call.
     */
    public static String QUERY_PARAM_TIMESTAMP = "timestamp";
    
    /**
     * Appends the segments to the application base URI, e.g. base /api plus ("file","7") gives
     * /api/file/7.
     */
    public UriBuilder url(String... segments) {
        return uriInfo.getBaseUriBuilder().segment(segments);
    }

    /**
     * Absolute path of the current request, without its query string.
     */
    public UriBuilder urlSelf() {
        return uriInfo.getAbsolutePathBuilder();
    }

    /**
     * Full request URI, query string included.
     */
    public UriBuilder urlSelfRequest() {
        return uriInfo.getRequestUriBuilder();
    }

    /**
     * Format: https://path-to-host/path-to-api/some-object/some-actual-id
     * Example: /api/file/{file-id}
     */
    public UriBuilder urlSelf(String... segments) {
        return urlSelf().segment(segments);
    }

    /**
     * Builder for the path one level above the current request path, with the given segments
     * appended.
     */
    public UriBuilder urlUp(String... segments) {
        return goUp(urlSelf()).segment(segments);
    }

    public UriBuilder urlUp2(String... segments) {
        return goUp(goUp(urlSelf())).segment(segments);
    }

    public static UriBuilder goUp(UriBuilder builder) {
        StringBuilder up = new StringBuilder();
        String base = builder.build().toString().replaceAll("/$","");
        String[] tokens = base.split("/");
        for (int i = 0; i < tokens.length - 1; i++) {
            up.append(tokens[i]);
            if (i < tokens.length - 2)
                up.append("/");
        }
        return UriBuilder.fromUri(up.toString());
    }

    /**
     * Clears the whole query of the given builder and returns that same builder.
     */
    public static UriBuilder stripQuery(UriBuilder builder) {
      return builder.replaceQuery(null);
    }    

    /**
     * First value of the parameter, or null when it is absent; any later repeated values are
     * ignored.
     */
    public String getQueryParam(String key) {
        return uriInfo.getQueryParameters().get(key) == null ? null
                : uriInfo.getQueryParameters().get(key).get(0);
    }

    public boolean containsQueryParam(String key) {
        return uriInfo.getQueryParameters().containsKey(key);
    }

    /**
     * Core link factory that the other overloads delegate to. The HashUtil is looked up on each
     * call, the thread-local one first; with none set, the href is stored unchanged. A null method
     * skips conversion, so updateHref receives null and the link's method stays null.
     */
    public static HateoasLink generateLink(String rel, HateoasLink.MethodEnum method, String href){
    	HashUtil hashUtil = HashUtilHolder.getHashUtil();
     	HateoasLink result = new HateoasLink();
    	result.setRel(rel);
    	
    	HttpMethod resultMethod= (method != null) ? convertHttpMethod(method) : null;
		String resultHref=( hashUtil != null) ?  hashUtil.updateHref(resultMethod, href) : href;
		
    	result.setHref(resultHref);
    	result.setMethod(method);	    	
    	return result;
    }

    public static HateoasLink generateLink(String rel, String href) {
		return generateLink(rel, null, href);
    }
    public static HateoasLink generateLink(String rel, UriBuilder href) {
		return generateLink(rel, null, buildHref(href));
    }
    public static HateoasLink generateLink(String rel, String href, HateoasLink.MethodEnum method) {
		return generateLink(rel, method, href);
    }
    public static HateoasLink generateLink(String rel, UriBuilder href, HateoasLink.MethodEnum method) {
    	return generateLink(rel, method, buildHref(href));
        
    }
    /**
     * method must not be null here, because convertHttpMethod switches on it directly.
     */
    public static HateoasLink generateLink(String rel, UriBuilder href, HttpMethod method) {
		return generateLink(rel, convertHttpMethod(method), buildHref(href));
        
    }
    
    @Deprecated
	public static HateoasLink.MethodEnum convertHttpMethod(HttpMethod input) {
    	switch(input) {
    		case GET: 		return HateoasLink.MethodEnum.GET; 
    		case POST:		return HateoasLink.MethodEnum.POST;
    		case PUT:		return HateoasLink.MethodEnum.PUT;	
    		case DELETE: 	return HateoasLink.MethodEnum.DELETE;
    		case PATCH: 	return HateoasLink.MethodEnum.PATCH;
    		case OPTIONS:	return HateoasLink.MethodEnum.OPTIONS;
    		case HEAD:		return HateoasLink.MethodEnum.HEAD;
    		default:return null;
    	}
    } 
    @Deprecated
	public static HttpMethod convertHttpMethod(HateoasLink.MethodEnum input) {
    	switch(input) {
    		case GET: 		return HttpMethod.GET; 
    		case POST:		return HttpMethod.POST;
    		case PUT:		return HttpMethod.PUT;	
    		case DELETE: 	return HttpMethod.DELETE;
    		case PATCH: 	return HttpMethod.PATCH;
    		case OPTIONS:	return HttpMethod.OPTIONS;
    		case HEAD:		return HttpMethod.HEAD;
    		default:		return null;
    	}
    } 
    
	public static String buildHref(UriBuilder input) {
		URI uri = input.build().normalize();
        String path = uri.getRawPath().replaceAll("//","/");
        String query = uri.getRawQuery();
	    
        if (query != null && !query.isEmpty()) {
        	query = BaseRestResource.removeQueryParam(query, QUERY_PARAM_TIMESTAMP);        	
		}
        //make href relative by removing scheme and port:
        return (query == null || query.isEmpty()) ? path : path + "?" + query;
    }
	
	/**
	 * Splits on '&' and keeps each pair that does not start with key=, so a bare key with no '='
	 * or a longer key such as timestampX=1 is kept. Example: a=1&timestamp=9 gives a=1.
	 */
	public static String removeQueryParam(String query, String queryParamToBeRemoved)
	{
		List<String> queryParameters = Arrays.asList(query.split("&"));
		return queryParameters.stream()
				.filter(queryParams -> !queryParams.startsWith(queryParamToBeRemoved + "="))
				.collect(Collectors.joining("&"));
	}
  
    public URI getBaseURI() {
        return uriInfo.getBaseUri();
    }
    public URI getAbsoluteURI() {
        return uriInfo.getAbsolutePath();
    }
    public URI getRequestURI() {
    	return uriInfo.getRequestUri();
    }
}
