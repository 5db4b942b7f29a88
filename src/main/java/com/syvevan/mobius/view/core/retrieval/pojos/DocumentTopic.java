/*
 * Pairs one topic id with its value inside a document's enhanced metadata. It is a mutable bean
 * with no equals or hashCode, so two topics with the same id and value are still distinct in sets
 * and comparisons.
 */
package com.syvevan.mobius.view.core.retrieval.pojos;

/**
 * One topic of a document's enhanced metadata: topic id and value.
 */
public class DocumentTopic {

    private String topicId;

    private String topicValue;

    public DocumentTopic() {
    }

    public DocumentTopic(String topicId, String topicValue) {
        this.topicId = topicId;
        this.topicValue = topicValue;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicValue() {
        return topicValue;
    }

    public void setTopicValue(String topicValue) {
        this.topicValue = topicValue;
    }

    @Override
    public String toString() {
        return "DocumentTopic{" +
                "topicId='" + topicId + '\'' +
                ", topicValue='" + topicValue + '\'' +
                '}';
    }
}
