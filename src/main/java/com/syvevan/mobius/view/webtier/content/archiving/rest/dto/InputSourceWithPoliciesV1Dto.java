/*
 * Describes one document to archive, given by its source and target, together with a list of
 * policy names and a control file reference held as a string.
 */
package com.syvevan.mobius.view.webtier.content.archiving.rest.dto;

import java.util.ArrayList;
import java.util.List;

// Archiving V1 DTO: document given by URL, with policies and an optional control file URL
public class InputSourceWithPoliciesV1Dto {
    private SourceDto sourceDto;
    private TargetDto targetDto;
    /**
     * Unlike the other fields it starts as an empty list, so getPolicies returns a non-null list
     * unless setPolicies is given null; the getter returns this same list, so a caller's changes
     * to it change the object.
     */
    private List<String> policies = new ArrayList<>();
    /**
     * Stays null when no control file is given.
     */
    private String controlFile;

    public SourceDto getSource() {
        return sourceDto;
    }

    public void setSource(SourceDto sourceDto) {
        this.sourceDto = sourceDto;
    }

    public TargetDto getTarget() {
        return targetDto;
    }

    public void setTarget(TargetDto targetDto) {
        this.targetDto = targetDto;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    public String getControlFile() {
        return controlFile;
    }

    public void setControlFile(String controlFile) {
        this.controlFile = controlFile;
    }

    @Override
    public String toString() {
        return "InputSourceWithPoliciesV1Dto{" +
                "sourceDto=" + getSource() +
                ", targetDto=" + targetDto +
                ", policies=" + policies +
                ", controlFile='" + controlFile + '\'' +
                '}';
    }
}
