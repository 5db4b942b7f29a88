/*
 * Wraps a list of source-and-target entries that each carry policy names, so a whole batch is
 * passed as one object through its objects property.
 */
package com.syvevan.mobius.view.core.common.services.dto;

import java.util.List;

public class InputSourceWithPoliciesArray {

    /**
     * Null until setObjects is called, because no default list is created, and toString then
     * prints objects=null.
     */
    private List<InputSourceWithPoliciesDto> objects;

    public List<InputSourceWithPoliciesDto> getObjects() {
        return objects;
    }

    public void setObjects(List<InputSourceWithPoliciesDto> objects) {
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
        return "InputSourceWithPoliciesArray{" +
                "objects=" + objects +
                '}';
    }
}
