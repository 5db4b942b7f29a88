package com.syvevan.mobius.view.core.common.services.pojos;

/**
 * Represents the type of the Core Service
 */
public enum CoreServiceType {
    /**
     *  Core Service Type - Annotation
     */
    ANNOTATION("Annotation"),

    /**
     *  Core Service Type - Archive
     */
    ARCHIVE("Archive"),

    /**
     *  Core Service Type - Retrieval
     */
    RETRIEVAL("Retrieval"),

    /**
     *  Core Service Type - Index
     */
    INDEX("Index"),

    /**
     *  Core Service Type - Navigation
     */
    NAVIGATION("Navigation"),

    /**
     *  Core Service Type - Repository
     */
    REPOSITORY("Repository"),

    /**
     *  Core Service Type - Record Management
     */
    RECORD_MANAGEMENT("RecordsManagement"),

    /**
     *  Core Service Type - Search
     */
    SEARCH("Search"),

    /**
     *  Core Service Type - Save Search
     */
    SAVE_SEARCH("SaveSearch"),

    /**
     *  Core Service Type - Data Extraction
     */
    DATA_EXTRACTION("DataExtraction"),

    /**
     *  Core Service Type - Any
     */
    ANY("Any");


    /**
     * For multi-word types the text differs from the constant name. For example, SAVE_SEARCH is
     * "SaveSearch" and RECORD_MANAGEMENT is "RecordsManagement".
     */
    private final String value;

    /**
     * CoreServiceType Constructor
     * @param v
     */
    CoreServiceType(String v) {
        value = v;
    }

    /**
     * Get CoreServiceType for value
     * @param v
     * @return
     */
    public static CoreServiceType fromValue(String v) {
        // Matching is exact and case-sensitive, so "archive" or "Records Management" throw
        // IllegalArgumentException with the input as message. Null also throws.
        for (CoreServiceType c: CoreServiceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }

        throw new IllegalArgumentException(v);
    }

    /**
     * Get string value of CoreServiceType
     * @return
     */
    public String value() {
        return value;
    }
}
