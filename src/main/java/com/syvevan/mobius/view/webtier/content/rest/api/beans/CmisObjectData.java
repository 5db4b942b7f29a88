/*
 * Holds the properties object of a CMIS object, which JAXB reads and writes through the field
 * directly.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The data of a CMIS object: its properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CmisObjectData {
    /**
     * Starts non-null so callers can read properties without a check, but the setter stores
     * whatever it is given, including null.
     */
    private CmisObjectDataProperties properties = new CmisObjectDataProperties();

    public CmisObjectDataProperties getProperties() {
        return properties;
    }

    public void setProperties(CmisObjectDataProperties properties) {
        this.properties = properties;
    }

}
