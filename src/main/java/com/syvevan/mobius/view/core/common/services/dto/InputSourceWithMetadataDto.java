/*
 * Pairs one source with one target and attaches a list of name/value metadata entries to the pair.
 * The accessors are named getSource and getTarget rather than after the fields sourceDto and
 * targetDto, so the JavaBeans property names are source and target, while toString still reports
 * the field names.
 */
package com.syvevan.mobius.view.core.common.services.dto;

import java.util.ArrayList;
import java.util.List;

public class InputSourceWithMetadataDto {

    private SourceDto sourceDto;

    private TargetDto targetDto;

    /**
     * Starts as an empty list so callers can add entries without a null check, though setMetadata
     * may still replace it with any list, including null.
     */
    private List<NameValuePairDto> metadata = new ArrayList<>();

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

    public List<NameValuePairDto> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<NameValuePairDto> metadata) {
        this.metadata = metadata;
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
        return "InputSourceWithMetadataDto{" +
                "sourceDto=" + sourceDto +
                ", targetDto=" + targetDto +
                ", metadata=" + metadata +
                '}';
    }
}
