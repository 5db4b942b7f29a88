/*
 * Wraps a list of source-and-target entries that each carry name/value metadata, so a whole batch
 * travels as one object through its objects property.
 */
package com.syvevan.mobius.view.core.common.services.dto;

import java.util.List;

public class InputSourceWithMetadataArrayDto {

    /**
     * Stays null until setObjects is called, since no default list is created here, and toString
     * then prints objects=null.
     */
    private List<InputSourceWithMetadataDto> objects;

    public List<InputSourceWithMetadataDto> getObjects() {
        return objects;
    }

    public void setObjects(List<InputSourceWithMetadataDto> objects) {
        this.objects = objects;
    }

    /************************************************************************************
     * Method Name: "toString".
     * <p/>
     * DESCRIPTION:
     *      Pretty prints
     *
     * @return String
     *************************************************************************************/
    @Override
    public String toString() {
        return "InputSourceWithMetadataArrayDto{" +
                "objects=" + objects +
                '}';
    }
}
