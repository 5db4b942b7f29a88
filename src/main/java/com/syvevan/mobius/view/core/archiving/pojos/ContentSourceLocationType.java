/*
 * Names the two ways a source document can be located and ties each to the text that Jackson
 * writes and reads for it.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Locating Document Type.
 */
public enum ContentSourceLocationType {

    /**
     * Document URL.
     */
    URL("url"),

    /**
     * Document Entity {@link com.syvevan.mobius.view.core.pojos.ent.EntPojoDocument} ID.
     */
    DOCUMENT_ID("documentId");

    private final String locationType;

    ContentSourceLocationType(String locationType) {
        this.locationType = locationType;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.locationType;
    }

    /**
     * Exact, case-sensitive match on that text, so "URL", an unknown value or null finds nothing
     * and returns null instead of throwing.
     */
    @JsonCreator
    public static ContentSourceLocationType fromString(String locationType) {
        for (ContentSourceLocationType x : ContentSourceLocationType.values()) {
            if (x.toString().equals(locationType)) {
                return x;
            }
        }
        return null;
    }
}
