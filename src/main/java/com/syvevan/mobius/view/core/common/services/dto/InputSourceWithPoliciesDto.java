/*
 * Pairs one source with one target and attaches a list of policy names plus auxiliary name/value
 * entries. The accessors use the property names source and target rather than the field names
 * sourceDto and targetDto, while toString reports the field names.
 */
package com.syvevan.mobius.view.core.common.services.dto;

import java.util.ArrayList;
import java.util.List;

public class InputSourceWithPoliciesDto {

    private SourceDto sourceDto;

    private TargetDto targetDto;

    /**
     * Both lists start empty so callers may add to them directly, but either setter may replace
     * them with any list, including null.
     */
    private List<String> policies = new ArrayList<>();

    private List<NameValuePairDto> auxiliary = new ArrayList<>();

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

    /**
     * Returns the held list itself rather than a copy, so a caller's edits change this object.
     */
    public List<NameValuePairDto> getAuxiliary() { return auxiliary; }

    public void setAuxiliary(List<NameValuePairDto> auxiliary) { this.auxiliary = auxiliary; }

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
        return "InputSourceWithPoliciesDto{" +
                "sourceDto=" + sourceDto +
                ", targetDto=" + targetDto +
                ", policies=" + policies +
                ", auxiliary=" + auxiliary +
                '}';
    }
}
