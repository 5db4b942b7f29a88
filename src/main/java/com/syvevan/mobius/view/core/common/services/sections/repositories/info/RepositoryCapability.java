/*
 * Enumerates repository capabilities, and each one carries a readable label that Jackson uses as
 * its JSON form in both directions. value() is marked @JsonValue, so serialization writes the
 * label, and fromValue is the @JsonCreator that reads it back by an exact label match. toString
 * also returns the label, so string conversion and logs show the same text as the JSON.
 */
package com.syvevan.mobius.view.core.common.services.sections.repositories.info;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum RepositoryCapability
{
    INDEX_CREATE("Index create"),
    INDEX_DELETE("Index delete"),
    INDEX_UPDATE("Index update"),
    INDEX_READ("Index read"),
    CONTENT_NAVIGATION("Content navigation"),
    ARC_CREATE("Archive Create"),
    REC_MANAGEMENT("Records management"),
    BASIC_FUNCTIONALITY("Basic functionality"),
    ANNOTATIONS("Annotations"),
    OVERLAYS("Overlays"),
    TOPIC_ITEM_SEARCH("Topic item search"),
    WORK_QUEUES("Work Queues"),
    ANNO_PERM_DISTINCT("Anno perm distinct"),
    OVERLAY_PERMISSIONS("Overlay permissions"),
    RECIPIENT_LENGTH_10("Recipient length 10"),
    RECIPIENT_LENGTH_74("Recipient length 74"),
    RECIPIENT_LENGTH_128("Recipient length 128"),
    GET_PAGES_API("Get pages API"),
    FILTERED_DOCSEARCH("Filtered doc search"),
    FILTERED_DOCSEARCHX("Filtered doc search enhanced"),
    TOPICITEM_SEARCH_ENH("Topic item search enhanced"),
    TOPICITEM_UPDATER("Topic item updater"),
    TOPICITEM_LENGTH_255("Topic item length 255"),
    PER_TOPIC_TOPICITEM_LENGTH("Per topic item length"),
    TOPIC_ITEM_UPDATE_ENHANCED("Topic item update enhanced"),
    DELETE_REPORT_VERSION("Deleter report version"),
    SIMPLE_SEARCH("Simple Search"),
    FULL_TEXT_SEARCH("Full text search"),
    SEARCH("Search"),
    SERVER_REDACTION("Server redaction"),
    ANNOTATION_CREATE("Annotation Create"),
    ANNOTATION_READ("Annotation Read"),
    ANNOTATION_UPDATE("Annotation Update"),
    ANNOTATION_DELETE("Annotation Delete"),
    VIEW_NONREDACTED_PAGES("View non-redacted pages"),
    RETRIEVE_DOCUMENTS_METADATA("Retrieve Documents Metadata"),
    NAVIGATION("navigation"),
    RM_WITHOUT_TOPIC("Record management without topic"),
    RESTFUL_API("Restful API"),
    ENABLE_REDACTION("Enable Redaction"),
    ENABLE_DOC_VERSIONING("Enable Document versioning"),
    TOPIC_ITEM_DETAILED("Topic item detailed"),
    TOPIC_ITEM_ANY("Topic Item Any"),
    EXPIRATION_DATE_AS_METADATA("Expiration date as metadata"),
    SAP_URL_RESOLVER_REST_API("SAP URL Resolver REST API");

    /**
     * The readable label is the serialized and parsed form, not the constant name.
     */
    private final String value;

    RepositoryCapability(String v)
    {
        value = v;
    }

    @JsonValue
    public String value()
    {
        return value;
    }

    @JsonCreator
    public static RepositoryCapability fromValue(String v)
    {
        // Linear scan over all constants with an exact, case-sensitive match, so "index create"
        // does not find INDEX_CREATE, and a null v never matches and reaches the throw.
        for (RepositoryCapability c : RepositoryCapability.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // The unmatched label becomes the exception message.
        throw new IllegalArgumentException(v);
    }

    /**
     * Because this returns the label, Enum.valueOf needs name(), not toString(), to find the
     * constant again.
     */
    @Override
    public String toString()
    {
        return value;
    }


}
