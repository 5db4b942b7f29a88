/*
 * Describes one CMIS property as four strings (id, display name, type and value), so the value is
 * kept as text whatever the type says; JAXB binds the fields directly.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A CMIS property: its id, display name, type and value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CmisProperty {
    private String id;
    private String displayName;
    private String type;
    private String value;

    /**
     * Leaves every field null; a no-argument constructor lets JAXB create an instance before it
     * fills the fields.
     */
    public CmisProperty() {
    }

    /**
     * Stores all four arguments as given, with no checks, so any of them may be null.
     */
    public CmisProperty(String id, String displayName, String type, String value) {
        this.id = id;
        this.displayName = displayName;
        this.type = type;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
