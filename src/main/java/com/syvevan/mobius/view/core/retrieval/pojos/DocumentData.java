/*
 * Holds the enhanced metadata read for a document. The field starts as an empty object, so a new
 * instance returns null only if the setter has stored null.
 */
package com.syvevan.mobius.view.core.retrieval.pojos;

/**
 * What is read about a document: its enhanced metadata.
 */
public class DocumentData {

    private EnhancedMetadata enhancedMetadata = new EnhancedMetadata();

    public EnhancedMetadata getEnhancedMetadata() {
        return enhancedMetadata;
    }

    public void setEnhancedMetadata(EnhancedMetadata enhancedMetadata) {
        this.enhancedMetadata = enhancedMetadata;
    }

    @Override
    public String toString() {
        return "DocumentData{" +
                "enhancedMetadata=" + enhancedMetadata +
                '}';
    }
}
