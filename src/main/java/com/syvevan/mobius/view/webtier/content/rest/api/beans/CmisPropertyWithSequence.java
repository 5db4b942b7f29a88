/*
 * Adds to the four inherited property fields an int sequence giving the property's position among
 * metadata entries; field access applies to both the inherited and the new field.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A CMIS property with its position in the sequence of metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CmisPropertyWithSequence extends CmisProperty {
    /**
     * Being a primitive, it is 0 when never set, for example after the no-argument constructor.
     */
    private int sequence;

    public CmisPropertyWithSequence() {
    }

    public CmisPropertyWithSequence(String id, String displayName, String type, String value, int sequence) {
        super(id, displayName, type, value);
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

}
