/*
 * A generic wrapper for the objects list of a V1 archive request; the bound on T lets a list of
 * InputSourceWithPoliciesV1Dto or of any subclass of it be carried in the same wrapper.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.List;

public class InputSourceWithPoliciesArrayV1Dto<T extends InputSourceWithPoliciesV1Dto> {
    private List<T> objects;

    public List<T> getObjects() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects;
    }

    @Override
    public String toString() {
        return "InputSourceWithPoliciesArrayV1Dto{" +
                "objects=" + objects +
                '}';
    }
}
