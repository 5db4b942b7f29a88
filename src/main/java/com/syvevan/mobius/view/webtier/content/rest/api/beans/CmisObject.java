/*
 * JAXB root bean wrapping one CmisObjectData; field access means the private field, not the
 * accessors, is what gets bound.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class CmisObject {
	/**
	 * Starts non-null, though setObject may replace it with null.
	 */
	private CmisObjectData object = new CmisObjectData();

	public CmisObjectData getObject() {
		return object;
	}

	public void setObject(CmisObjectData object) {
		this.object = object;
	}

}
