/*
 * Wraps a batch of archiving inputs together with one control file held as binary content. The
 * type parameter binds the list to InputSourceWithPoliciesV2Dto or a subclass, so getObjects
 * returns that element type without casts.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

import javax.activation.DataHandler;

public class InputSourceWithPoliciesRequestDto<T extends InputSourceWithPoliciesV2Dto> {
    private List<T> objects;
    private DataHandler controlFile;

    public List<T> getObjects() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects;
    }

    public DataHandler getControlFile() {
        return controlFile;
    }

    public void setControlFile(DataHandler controlFile) {
        this.controlFile = controlFile;
    }

    @Override
    public String toString() {
        return "InputSourceWithPoliciesRequestDto{" +
                "objects=" + objects +
                ", controlFile=" + controlFile +
                '}';
    }
}
