/*
 * JAXB bean for a link: rel and method are written as attributes and the URL as an href element.
 * Access type NONE binds only the annotated fields.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Link {
	@XmlAttribute
	private String rel;

	/**
	 * Package-private field that getLink and setLink expose under a name that differs from its XML
	 * element.
	 */
	@XmlElement(name = "href")
	String mLink;

	/**
	 * GET applies only through the no-arg constructor; the three-argument constructor overwrites
	 * it, even with null.
	 */
	@XmlAttribute
	private String method = "GET";

	public Link() {

	}

	public Link(String rel, String link, String method) {
		this.rel = rel;
		this.mLink = link;
		this.method = method;
	}

	public String getRel() {
		return rel;
	}

	public void setRel(String rel) {
		this.rel = rel;
	}

	public String getLink() {
		return mLink;
	}

	public void setLink(String link) {
		this.mLink = link;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

}
