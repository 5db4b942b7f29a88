/*
 * Holds a document's topics in a list that starts empty, so callers can add topics through the
 * getter. The setter stores the given list itself, which may be null.
 */
package com.syvevan.mobius.view.core.retrieval.pojos;

import java.util.ArrayList;
import java.util.List;

/**
 * A document's enhanced metadata: its topics.
 */
public class EnhancedMetadata {

    private List<DocumentTopic> documentTopics = new ArrayList<>();

    public List<DocumentTopic> getDocumentTopics() {
        return documentTopics;
    }

    public void setDocumentTopics(List<DocumentTopic> documentTopics) {
        this.documentTopics = documentTopics;
    }

    @Override
    public String toString() {
        return "EnhancedMetadata{" +
                "documentTopics=" + documentTopics +
                '}';
    }
}
