/*
 * Holds one hypermedia link and passes its href through the current HashUtil whenever the href or
 * the method is set by a constructor or setter. Each String and UriBuilder constructor pair leads
 * into the six-argument constructor, which reads HashUtilHolder once; the UriBuilder forms first
 * reduce the URI to a host-relative href. Jackson leaves out null fields on output and calls
 * setHref(String) on input, so deserialized links are rewritten too. The copy constructor copies
 * the href as stored, with no rewrite.
 */
package com.syvevan.mobius.view.webtier.hateoas;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.net.URI;

import javax.ws.rs.core.UriBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Link {
    private String rel;
    private String href;
    private String title;
    private HttpMethod method;
    private Boolean isTemplated;
    private Boolean isNavigable;
    private Boolean isParent;

    public Link() {
    }

    public Link(String rel, String href) {
        this(rel, href, null, null, null, null);
    }
    public Link(String rel, UriBuilder href) {
        this(rel, buildHref(href));
    }

    public Link(String rel, String href, HttpMethod method) {
        this(rel, href, method, null, null, null);
    }
    public Link(String rel, UriBuilder href, HttpMethod method) {
        this(rel, buildHref(href), method);
    }


    public Link(String rel, String href, String title) {
        this(rel, href, title, null);
    }
    public Link(String rel, UriBuilder href, String title) {
        this(rel, buildHref(href), title);
    }

    /**
     * The Boolean is the navigable flag; method and templated stay null.
     */
    public Link(String rel, String href, String title, Boolean navigation) {
        this(rel, href, null, title, null, navigation);
    }
    public Link(String rel, UriBuilder href, String title, Boolean navigation) {
        this(rel, buildHref(href), title, navigation);
    }


    /**
     * isParent is left null here; only the copy constructor and setParent set it.
     */
    public Link(String rel, String href, HttpMethod method, String title, Boolean templated, Boolean navigation) {
    	HashUtil hashUtil = HashUtilHolder.getHashUtil();
    	this.rel = rel;
    	this.href =  ( hashUtil != null) ?  hashUtil.updateHref(method, href) : href;
        this.title = title;
        this.isTemplated = templated;
        this.isNavigable = navigation;
        this.method = method;
    }
    public Link(Link link) {
        this.rel = link.getRel();
        this.href = link.getHref();
        this.title = link.getTitle();
        this.method = link.getMethod();
        this.isTemplated = link.isTemplated();
        this.isNavigable = link.isNavigable();
        this.isParent = link.isParent();
    }


    public String getRel() {
        return rel;
    }
    public Link setRel(String rel) {
        this.rel = rel;
        return this;
    }

    public String getHref() {
        return href;
    }
    /**
     * Uses the method already stored, so whether setMethod runs before or after this decides which
     * method updateHref sees.
     */
    @JsonSetter
    public Link setHref(String href) {
    	HashUtil hashUtil = HashUtilHolder.getHashUtil();
        this.href = ( hashUtil != null) ? hashUtil.updateHref(method, href) : href;
        return this;
    }
    @JsonIgnore
    public Link setHref(UriBuilder href) {
    	HashUtil hashUtil = HashUtilHolder.getHashUtil();
    	String stringhref = buildHref(href);
    	this.href = ( hashUtil != null) ?  hashUtil.updateHref(method, stringhref) : stringhref;
    	return this;
    }

    public HttpMethod getMethod() {
        return method;
    }
    /**
     * Passes the stored href, as it stands, through updateHref again with the new method, even
     * when that href is null.
     */
    public Link setMethod(HttpMethod method) {
    	HashUtil hashUtil = HashUtilHolder.getHashUtil();
        this.method = method;
        this.href =  (hashUtil != null) ? hashUtil.updateHref(method, href) : href;   
        return this;
    }

    public String getTitle() {
        return title;
    }
    public Link setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * These Boolean getters may return null, meaning the flag was never set; such fields are left
     * out of the JSON.
     */
    public Boolean isTemplated() {
        return isTemplated;
    }
    public Link setTemplated(Boolean templated) {
        isTemplated = templated;
        return this;
    }

    public Boolean isNavigable() {
        return isNavigable;
    }
    public Link setNavigable(Boolean navigable) {
        isNavigable = navigable;
        return this;
    }

    public Boolean isParent() {
        return isParent;
    }
    public Link setParent(Boolean parent) {
        isParent = parent;
        return this;
    }

	private static String buildHref(UriBuilder uriBuilder) {
		URI uri = uriBuilder.build().normalize();
        String path = uri.getRawPath().replaceAll("//","/");
        String query = uri.getRawQuery();
        //make href relative by removing scheme and port:
        return (query == null || query.isEmpty()) ? path : path + "?" + query;
    }

    @Override
    public String toString() {
        return "Link{" +
                "rel='" + rel + '\'' +
                ", href='" + href + '\'' +
                ", title='" + title + '\'' +
                ", method=" + method +
                ", isTemplated=" + isTemplated +
                ", isNavigable=" + isNavigable +
                ", isParent=" + isParent +
                '}';
    }
}
