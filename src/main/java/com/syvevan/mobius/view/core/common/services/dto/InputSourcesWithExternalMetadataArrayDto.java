/*
 * Wraps a list of source-and-target entries whose metadata is held as one string, so a batch of
 * them moves as one object; the list stays null until setObjects is called, and toString prints it
 * inline.
 */
package com.syvevan.mobius.view.core.common.services.dto;

import java.util.List;

public class InputSourcesWithExternalMetadataArrayDto {

    private List<InputSourcesWithExternalMetadataDto> objects;

    public List<InputSourcesWithExternalMetadataDto> getObjects() {
        return objects;
    }

    public void setObjects(List<InputSourcesWithExternalMetadataDto> objects) {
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
        return "InputSourcesWithExternalMetadataArrayDto{" +
                "objects=" + objects +
                '}';
    }
}
