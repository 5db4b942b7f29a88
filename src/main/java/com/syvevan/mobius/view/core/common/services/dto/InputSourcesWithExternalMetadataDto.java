/*
 * Pairs one source with one target and carries their metadata as a single string field rather than
 * a list of name/value entries. The accessors expose the pair under the property names source and
 * target.
 */
package com.syvevan.mobius.view.core.common.services.dto;

public class InputSourcesWithExternalMetadataDto {

    private SourceDto sourceDto;

    private TargetDto targetDto;

    /**
     * Has no default, so it stays null when no metadata string is supplied; toString then prints
     * metadataXmlSource='null'.
     */
    private String metadataXmlSource;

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

    public String getMetadataXmlSource() { return metadataXmlSource; }

    public void setMetadataXmlSource(String metadataXmlSource) {
        this.metadataXmlSource = metadataXmlSource;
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
        return "InputSourcesWithExternalMetadataDto{" +
                "sourceDto=" + sourceDto +
                ", targetDto=" + targetDto +
                ", metadataXmlSource='" + metadataXmlSource + '\'' +
                '}';
    }
}
