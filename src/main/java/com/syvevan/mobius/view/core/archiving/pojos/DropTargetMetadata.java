package com.syvevan.mobius.view.core.archiving.pojos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * POJO that holds the DropTarget metadata
 *
 */
public class DropTargetMetadata {

    // Name of index field to be populated.
    private String name;

    // Set of predefined suggested values - select one from a
    // drop-down control.
    private List<String> suggestedValues;

    // Flag - if true, override field length constraints
    // on suggested values; else, ignore suggestions
    private boolean suggestedValuesOnly;

    // Flag - if true, index field will be required at archive
    private boolean isRequired;

    /**
     * Null when it is absent from the JSON or when the no-arg constructor is used.
     */
    private CaptureTargetInputMethod captureTargetInputMethod;

    /**
     * Constructor with parameters
     *
     * @param name                     name of the index field
     * @param suggestedValues          set of predefined suggested values
     * @param suggestedValuesOnly      if true, override field length constraints on suggested values;
     *                                 if false, suggested values are just suggestions.
     * @param isRequired               is the field required
     * @param captureTargetInputMethod capture target input method (TextBox or DatePicker)
     */
    @JsonCreator
    public DropTargetMetadata(@JsonProperty("name") String name,
            @JsonProperty("suggestedValues") List<String> suggestedValues,
            @JsonProperty("suggestedValuesOnly") boolean suggestedValuesOnly,
            @JsonProperty("isRequired") boolean isRequired,
            @JsonProperty("captureTargetInputMethod") CaptureTargetInputMethod captureTargetInputMethod) {

        this.name = name;
        this.suggestedValues = suggestedValues;
        this.suggestedValuesOnly = suggestedValuesOnly;
        // The field is isRequired, but the bean accessors are isRequired() and setRequired(). The
        // creator binds it under the JSON name "isRequired".
        this.isRequired = isRequired;
        this.captureTargetInputMethod = captureTargetInputMethod;
    }

    /**
     * Constructor without parameters
     */
    public DropTargetMetadata() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getSuggestedValues() {
        return suggestedValues;
    }

    public void setSuggestedValues(List<String> suggestedValues) {
        this.suggestedValues = suggestedValues;
    }

    public boolean isSuggestedValuesOnly() {
        return suggestedValuesOnly;
    }

    public void setSuggestedValuesOnly(boolean suggestedValuesOnly) {
        this.suggestedValuesOnly = suggestedValuesOnly;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public CaptureTargetInputMethod getCaptureTargetInputMethod() {
        return captureTargetInputMethod;
    }

    public void setCaptureTargetInputMethod(CaptureTargetInputMethod captureTargetInputMethod) {
        this.captureTargetInputMethod = captureTargetInputMethod;
    }

    /**
     * Compares all five fields; the input method is an enum, so equals here is an identity check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DropTargetMetadata that = (DropTargetMetadata) o;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (suggestedValues != null ? !suggestedValues.equals(that.suggestedValues) : that.suggestedValues != null) {
            return false;
        }
        if (captureTargetInputMethod != null
                ? !captureTargetInputMethod.equals(that.captureTargetInputMethod)
                : that.captureTargetInputMethod != null) {
            return false;
        }
        // The booleans are compared last, after the null-safe object comparisons.
        return (suggestedValuesOnly == that.suggestedValuesOnly) && (isRequired == that.isRequired);
    }

    /**
     * Hashes only name and suggestedValues. Objects that are equal still get equal hashes, but
     * entries that differ only in a flag or an input method collide.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (suggestedValues != null ? suggestedValues.hashCode() : 0);
        return result;
    }

    /**
     * The flags and the input method are printed with an opening quote and no closing quote, so
     * this output is for reading, not for parsing.
     */
    @Override
    public String toString() {
        return "DropTargetMetadata{" + "name='" + name + '\'' + ", suggestedValues='" + suggestedValues + '\''
                + ", suggestedValuesOnly='" + suggestedValuesOnly + ", isRequired='" + isRequired
                + ", captureTargetInputMethod='" + captureTargetInputMethod + '}';
    }

}
