/*
 * JAXB bean holding four core object properties as CmisProperty values, plus a list of further
 * metadata entries. Each is both a public field and a getter/setter pair, so callers may use
 * either and see the same state.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CmisObjectDataProperties {
	/**
	 * The four core properties are qualified with the cmis namespace and stay null until set; JAXB
	 * leaves out null elements when writing.
	 */
	@XmlElement(namespace = "http://www.syvevan.com/mobius/cmis")
	public CmisProperty name;

	@XmlElement(namespace = "http://www.syvevan.com/mobius/cmis")
	public CmisProperty objectId;

	@XmlElement(namespace = "http://www.syvevan.com/mobius/cmis")
	public CmisProperty objectTypeId;

	@XmlElement(namespace = "http://www.syvevan.com/mobius/cmis")
	public CmisProperty baseTypeId;

	/**
	 * Uses the default namespace and starts as an empty mutable list, so callers can add entries
	 * directly; setMetadata may swap in another list or null.
	 */
	@XmlElement
	public List<CmisPropertyWithSequence> metadata = new ArrayList<CmisPropertyWithSequence>();

	public CmisProperty getName() {
		return name;
	}

	public void setName(CmisProperty name) {
		this.name = name;
	}

	public CmisProperty getObjectId() {
		return objectId;
	}

	public void setObjectId(CmisProperty objectId) {
		this.objectId = objectId;
	}

	public CmisProperty getObjectTypeId() {
		return objectTypeId;
	}

	public void setObjectTypeId(CmisProperty objectTypeId) {
		this.objectTypeId = objectTypeId;
	}

	public CmisProperty getBaseTypeId() {
		return baseTypeId;
	}

	public void setBaseTypeId(CmisProperty baseTypeId) {
		this.baseTypeId = baseTypeId;
	}

	public List<CmisPropertyWithSequence> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<CmisPropertyWithSequence> metadata) {
		this.metadata = metadata;
	}

}
