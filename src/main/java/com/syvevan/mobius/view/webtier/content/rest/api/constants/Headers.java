/*
 * Holds the media-type strings the code names for its REST payloads, as String constants on one
 * interface, grouped by feature area under short heading comments. Nearly every value follows one
 * pattern: a top-level type, a vendor-tree subtype made of a resource name and a version token,
 * and a +json or +xml suffix or no suffix at all. A few are plain registered types such as
 * application/json, application/octet-stream, text/csv, multipart/mixed and multipart/form-data.
 * Each version gets its own constant, so adding a newer one leaves the older one in place. Only
 * the two annotation "any" constants are built from other constants; every other value is a
 * literal.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.constants;

/**
 * Fields declared in an interface are implicitly public, static and final, so every line below is
 * a constant whether or not it spells those modifiers out. A String field initialised from
 * literals, or from other such constants joined with +, is a compile-time constant and may be used
 * wherever Java requires one, such as an annotation attribute.
 */
public interface Headers {
    // Repositories
    String APPLICATION_REPOSITORY_JSON_V1 = "application/vnd.asg-mobius-repository.v1+json";
    /**
     * The repository versions differ only in the token before +json, v1 to v4, so each is a
     * distinct media type and not a range; comparing two of these strings never treats v2 as a
     * match for v1.
     */
    String APPLICATION_REPOSITORY_JSON_V2 = "application/vnd.asg-mobius-repository.v2+json";
    String APPLICATION_REPOSITORY_JSON_V3 = "application/vnd.asg-mobius-repository.v3+json";
    String APPLICATION_REPOSITORY_JSON_V4 = "application/vnd.asg-mobius-repository.v4+json";
    String APPLICATION_REPOSITORY_CAPABILITY_JSON_V1 = "application/vnd.asg-mobius-repository-capability.v1+json";
    String APPLICATION_REPOSITORY_OBJECT_TYPE_JSON_V1 = "application/vnd.asg-mobius-repository-object-type.v1+json";
    String APPLICATION_REPOSITORY_OBJECT_TYPES_JSON_V1 = "application/vnd.asg-mobius-repository-object-types.v1+json";
    String APPLICATION_REPOSITORY_RECORD_TYPES_JSON_V1 = "application/vnd.asg-mobius-repository-record-types.v1+json";

    // Navigation
    String APPLICATION_NAVIGATION_JSON_V1 = "application/vnd.asg-mobius-navigation.v1+json";
    String APPLICATION_NAVIGATION_JSON_V2 = "application/vnd.asg-mobius-navigation.v2+json";
    String APPLICATION_NAVIGATION_ENTRIES_JSON_V1 = "application/vnd.asg-mobius-navigation-entries.v1+json";

    // Content Streams
    String APPLICATION_CONTENT_JSON_V1 = "application/vnd.asg-mobius-content-streams-get.v1+json";
    /**
     * A multipart top-level type with no structured suffix; the subtype repeats
     * content-streams-get from APPLICATION_CONTENT_JSON_V1 on the line above, giving the same
     * resource name in JSON and multipart form.
     */
    String APPLICATION_CONTENT_MULTIPART_V1 = "multipart/vnd.asg-mobius-content-streams-get.v1";
    /**
     * These two names drop the APPLICATION_ prefix and run words together, so a search for
     * CONTENT_STREAM finds neither; their subtypes end in request and response rather than a
     * resource noun.
     */
    String CONTENTSTREAMSTATUSREQUEST_V1 = "application/vnd.asg-mobius-contentstreamsstatus-request.v1+json";
    String CONTENTSTREAMSTATUSRESPONSE_V1 = "application/vnd.asg-mobius-contentstreamsstatus-response.v1+json";

    // Searches
    String APPLICATION_SEARCH_JSON_V1 = "application/vnd.asg-mobius-search.v1+json";
    String APPLICATION_SEARCH_JSON_V2 = "application/vnd.asg-mobius-search.v2+json";
    String APPLICATION_SEARCH_JSON_V3 = "application/vnd.asg-mobius-search.v3+json";
    String APPLICATION_SEARCH_RESULTS_JSON_V1 = "application/vnd.asg-mobius-search-results.v1+json";
    String APPLICATION_SEARCH_RESULTS_JSON_V2 = "application/vnd.asg-mobius-search-results.v2+json";
    String APPLICATION_SEARCH_RESULTS_JSON_V3 = "application/vnd.asg-mobius-search-results.v3+json";
    String APPLICATION_SEARCHES_JSON_V1 = "application/vnd.asg-mobius-searches.v1+json";
    String APPLICATION_SEARCHES_JSON_V2 = "application/vnd.asg-mobius-searches.v2+json";
    String APPLICATION_SEARCHES_JSON_V3 = "application/vnd.asg-mobius-searches.v3+json";
    String APPLICATION_SEARCH_VISIBILITY_JSON_V1 = "application/vnd.asg-mobius-search-visibility.v1+json";

    // Indexes
    String APPLICATION_INDEXES_JSON_V1 = "application/vnd.asg-mobius-indexes.v1+json";
    String APPLICATION_INDEXES_JSON_V2 = "application/vnd.asg-mobius-indexes.v2+json";
    String APPLICATION_LIST_INDEXES_REQUEST_JSON_V1 = "application/vnd.asg-mobius-list-indexes-request.v1+json";
    String APPLICATION_INDEX_ENTRIES_JSON_V1 = "application/vnd.asg-mobius-index-entries.v1+json";
    String APPLICATION_INDEX_ENTRIES_COLLECTION_JSON_V1 = "application/vnd.asg-mobius-index-entries-collection.v1+json";
    String APPLICATION_INDEX_ENTRIES_BY_SEARCH_JSON_V1 = "application/vnd.asg-mobius-index-entries-by-search.v1+json";
    String APPLICATION_INDEX_ENTRIES_MODIFY_JSON_V1 = "application/vnd.asg-mobius-index-entries-modify.v1+json";
    String APPLICATION_INDEX_ENTRIES_MODIFY_JSON_V2 = "application/vnd.asg-mobius-index-entries-modify.v2+json";
    String APPLICATION_INDEX_ENTRIES_MODIFY_COLLECTION_JSON_V1 = "application/vnd.asg-mobius-index-entries-modify-collection.v1+json";
    String APPLICATION_INDEX_ENTRIES_BY_SEARCH_MODIFY_JSON_V1 = "application/vnd.asg-mobius-index-entries-by-search-modify.v1+json";
    /**
     * The constant name says RESPONSE, but the value ends in update-results; the string, not the
     * name, is what a media-type comparison sees, so renaming the constant alters no value while
     * editing the literal does.
     */
    String APPLICATION_INDEX_ENTRIES_UPDATE_RESPONSE_JSON_V1 = "application/vnd.asg-mobius-index-entries-update-results.v1+json";
    String APPLICATION_INDEX_ENTRIES_BY_SEARCH_UPDATE_RESPONSE_JSON_V1 = "application/vnd.asg-mobius-index-entries-by-search-update-results.v1+json";

    // Record Types
    String APPLICATION_RECORD_TYPES_JSON_V1 = "application/vnd.asg-mobius-record-types.v1+json";

    // Hold
    String APPLICATION_HOLDS_JSON_V1 = "application/vnd.asg-mobius-holds.v1+json";
    String APPLICATION_HOLDS_RESULTS_JSON_V1 = "application/vnd.asg-mobius-holds-results.v1+json";

    // Annotations
    String ANNOTATION_LIST_V1 = "application/vnd.asg-mobius-annotation-list.v1+json";
    String ANNOTATION_COUNT_V1 = "application/vnd.asg-mobius-annotation-count.v1+json";
    String ANNOTATION_AUDIO_TYPE_V1 = "application/vnd.asg-mobius-annotation-audio.v1+json";
    String ANNOTATION_AUDIO_NOTE_TYPE_V1 = "application/vnd.asg-mobius-annotation-audio-note.v1+json";
    String ANNOTATION_HIGHLIGHTER_TYPE_V1 = "application/vnd.asg-mobius-annotation-highlighter.v1+json";
    String ANNOTATION_IMAGE_TYPE_V1 = "application/vnd.asg-mobius-annotation-image.v1+json";
    String ANNOTATION_IMAGE_NOTE_TYPE_V1 = "application/vnd.asg-mobius-annotation-image-note.v1+json";
    String ANNOTATION_STICKY_TYPE_V1 = "application/vnd.asg-mobius-annotation-sticky.v1+json";
    String ANNOTATION_TEXT_TYPE_V1 = "application/vnd.asg-mobius-annotation-text.v1+json";
    String ANNOTATION_TEXT_NOTE_TYPE_V1 = "application/vnd.asg-mobius-annotation-text-note.v1+json";
    String ANNOTATION_VIDEO_TYPE_V1 = "application/vnd.asg-mobius-annotation-video.v1+json";
    String ANNOTATION_VIDEO_NOTE_TYPE_V1 = "application/vnd.asg-mobius-annotation-video-note.v1+json";
    String ANNOTATION_STAMP_TYPE_V1 = "application/vnd.asg-mobius-annotation-stamp.v1+json";
    /**
     * Joins eleven per-kind v1 annotation types with commas and no spaces, in the order audio,
     * audio-note, highlighter, image, image-note, sticky, text, text-note, video, video-note,
     * stamp, giving one value shaped like a multi-type header list, for example
     * "application/vnd.asg-mobius-annotation-audio.v1+json,application/vnd.asg-mobius-annotation-audio-note.v1+json,...".
     * ANNOTATION_LIST_V1 and ANNOTATION_COUNT_V1 are not in it. Because every part is a constant,
     * the result is still a compile-time constant; a new per-kind v1 type is left out unless it is
     * added here by hand.
     */
    String ANNOTATION_ANY_TYPE_V1 = ANNOTATION_AUDIO_TYPE_V1 + "," + ANNOTATION_AUDIO_NOTE_TYPE_V1 + "," + ANNOTATION_HIGHLIGHTER_TYPE_V1 + "," +
            ANNOTATION_IMAGE_TYPE_V1 + "," + ANNOTATION_IMAGE_NOTE_TYPE_V1 + "," + ANNOTATION_STICKY_TYPE_V1 + "," + ANNOTATION_TEXT_TYPE_V1 + "," +
            ANNOTATION_TEXT_NOTE_TYPE_V1 + "," + ANNOTATION_VIDEO_TYPE_V1 + "," + ANNOTATION_VIDEO_NOTE_TYPE_V1 + "," + ANNOTATION_STAMP_TYPE_V1;
    /**
     * The v2 set repeats the same eleven per-kind types with only the version token changed, plus
     * a v2 list type; ANNOTATION_COUNT_V1 has no v2 counterpart in this interface.
     */
    String ANNOTATION_LIST_V2 = "application/vnd.asg-mobius-annotation-list.v2+json";
    String ANNOTATION_AUDIO_TYPE_V2 = "application/vnd.asg-mobius-annotation-audio.v2+json";
    String ANNOTATION_AUDIO_NOTE_TYPE_V2 = "application/vnd.asg-mobius-annotation-audio-note.v2+json";
    String ANNOTATION_HIGHLIGHTER_TYPE_V2 = "application/vnd.asg-mobius-annotation-highlighter.v2+json";
    String ANNOTATION_IMAGE_TYPE_V2 = "application/vnd.asg-mobius-annotation-image.v2+json";
    String ANNOTATION_IMAGE_NOTE_TYPE_V2 = "application/vnd.asg-mobius-annotation-image-note.v2+json";
    String ANNOTATION_STICKY_TYPE_V2 = "application/vnd.asg-mobius-annotation-sticky.v2+json";
    String ANNOTATION_TEXT_TYPE_V2 = "application/vnd.asg-mobius-annotation-text.v2+json";
    String ANNOTATION_TEXT_NOTE_TYPE_V2 = "application/vnd.asg-mobius-annotation-text-note.v2+json";
    String ANNOTATION_VIDEO_TYPE_V2 = "application/vnd.asg-mobius-annotation-video.v2+json";
    String ANNOTATION_VIDEO_NOTE_TYPE_V2 = "application/vnd.asg-mobius-annotation-video-note.v2+json";
    String ANNOTATION_STAMP_TYPE_V2 = "application/vnd.asg-mobius-annotation-stamp.v2+json";
    /**
     * Built the same way as ANNOTATION_ANY_TYPE_V1 but from the v2 constants only, in the same
     * order; the two lists share no entries, so a value naming both versions would need the two
     * constants joined with another comma.
     */
    String ANNOTATION_ANY_TYPE_V2 = ANNOTATION_AUDIO_TYPE_V2 + "," + ANNOTATION_AUDIO_NOTE_TYPE_V2 + "," + ANNOTATION_HIGHLIGHTER_TYPE_V2 + "," +
            ANNOTATION_IMAGE_TYPE_V2 + "," + ANNOTATION_IMAGE_NOTE_TYPE_V2 + "," + ANNOTATION_STICKY_TYPE_V2 + "," + ANNOTATION_TEXT_TYPE_V2 + "," +
            ANNOTATION_TEXT_NOTE_TYPE_V2 + "," + ANNOTATION_VIDEO_TYPE_V2 + "," + ANNOTATION_VIDEO_NOTE_TYPE_V2 + "," + ANNOTATION_STAMP_TYPE_V2;
    /**
     * The sample-stamp list and font list belong to neither "any" list above, since those lists
     * hold only the eleven per-kind annotation types.
     */
    String ANNOTATION_SAMPLE_STAMPS_TYPE_V1 = "application/vnd.asg-mobius-annotation-samplestamp-list.v1+json";
    String ANNOTATION_FONTS_TYPE_V1 = "application/vnd.asg-mobius-annotation-font-list.v1+json";
    // pageviewer related
    String PAGE_NUMBERS_TYPE_V1 = "application/vnd.asg-mobius-page-numbers.v1+json";
    /**
     * Page numbers exist in v1 and v2, with subtypes that differ only in the version token.
     */
    String PAGE_NUMBERS_TYPE_V2 = "application/vnd.asg-mobius-page-numbers.v2+json";

    // Favorites and Personal Folders

    // Import Personal Folders
    String APPLICATION_IMPORT_JSON_V1 = "application/vnd.asg-mobius-importpersonalfolders.v1+json";

    // Favorites V1.0
    String FAVORITE_TYPE_V1 = "application/vnd.asg-mobius-favorite.v1+json";
    /**
     * The plural constant maps to a subtype ending in favorite-list, not favorites;
     * FAVORITES_FOLDER_TREE_TYPE_V1 below likewise maps to favorite-folders.
     */
    String FAVORITES_TYPE_V1 = "application/vnd.asg-mobius-favorite-list.v1+json";
    String FAVORITES_FOLDER_TREE_TYPE_V1 = "application/vnd.asg-mobius-favorite-folders.v1+json";
    String FAVORITE_CONTENT_V1 = "application/vnd.asg-mobius-favorite-content.v1+json";

    // Favorites V2.0
    String FAVORITE_TYPE_V2 = "application/vnd.asg-mobius-favorite.v2+json";
    /**
     * The v2 favorites constants mirror the four v1 constants one for one, each value changing
     * only v1 to v2.
     */
    String FAVORITES_TYPE_V2 = "application/vnd.asg-mobius-favorite-list.v2+json";
    String FAVORITES_FOLDER_TREE_TYPE_V2 = "application/vnd.asg-mobius-favorite-folders.v2+json";
    String FAVORITE_CONTENT_V2 = "application/vnd.asg-mobius-favorite-content.v2+json";

    // Configuration

    String APPLICATION_CONFIG_SUMMARY_JSON_V1 = "application/vnd.asg-mobius-config-summary.v1+json";
    /**
     * The V1_1 suffix in the name becomes the token v1.1 in the value, with a dot.
     */
    String APPLICATION_CONFIG_SUMMARY_JSON_V1_1 = "application/vnd.asg-mobius-config-summary.v1.1+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V2 = "application/vnd.asg-mobius-config-summary.v2+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V3 = "application/vnd.asg-mobius-config-summary.v3+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V4 = "application/vnd.asg-mobius-config-summary.v4+json";
    /**
     * Here the token is v4_1 with an underscore, while V4_2 and V4_3 below use v4.2 and v4.3 with
     * dots; media types are matched as whole strings, so each token has to stay exactly as
     * written.
     */
    String APPLICATION_CONFIG_SUMMARY_JSON_V4_1 = "application/vnd.asg-mobius-config-summary.v4_1+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V4_2 = "application/vnd.asg-mobius-config-summary.v4.2+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V4_3 = "application/vnd.asg-mobius-config-summary.v4.3+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V5 = "application/vnd.asg-mobius-config-summary.v5+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V6 = "application/vnd.asg-mobius-config-summary.v6+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V7 = "application/vnd.asg-mobius-config-summary.v7+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V8 = "application/vnd.asg-mobius-config-summary.v8+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V9 = "application/vnd.asg-mobius-config-summary.v9+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V10 = "application/vnd.asg-mobius-config-summary.v10+json";
    String APPLICATION_CONFIG_SUMMARY_JSON_V11 = "application/vnd.asg-mobius-config-summary.v11+json";
    /**
     * The config-summary series runs to v12 and holds seventeen constants in total, counting the
     * four minor versions v1.1, v4_1, v4.2 and v4.3.
     */
    String APPLICATION_CONFIG_SUMMARY_JSON_V12 = "application/vnd.asg-mobius-config-summary.v12+json";

    // Resources
    String APPLICATION_RESOURCES_JSON_V1 = "application/vnd.asg-mobius-resources.v1+json";
    String APPLICATION_RESOURCES_JSON_V2 = "application/vnd.asg-mobius-resources.v2+json";

    // Extraction
    String EXTRACTION_POLICY_JSON_V1 = "application/vnd.asg-mobius-extractionpolicy.v1+json";
    String EXTRACTION_POLICIES_JSON_V1 = "application/vnd.asg-mobius-extractionpolicies.v1+json";
    String EXTRACTION_POLICY_CREATION_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractionpolicycreationrequest.v1+json";
    String EXTRACTION_POLICY_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractionpolicyrequest.v1+json";
    /**
     * BOUND in the name stands for the andpagebinding part of the subtype; the extraction subtypes
     * join their words with no hyphens, while the redaction subtypes below do use them.
     */
    String EXTRACTION_BOUND_POLICY_JSON_V1 = "application/vnd.asg-mobius-extractionpolicyandpagebinding.v1+json";
    String EXTRACTION_BOUND_POLICY_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractionpolicyandpagebindingrequest.v1+json";
    String EXTRACTION_MODIFY_REGION_DEFINITION_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractionpolicymodifyregiondefinitionrequest.v1+json";
    String EXTRACT_RESULTS_JSON_V1 = "application/vnd.asg-mobius-extract-results.v1+json";
    /**
     * Extract results exist in v1 and v2; the neighbouring extraction request and text-element
     * types exist only in v1.
     */
    String EXTRACT_RESULTS_JSON_V2 = "application/vnd.asg-mobius-extract-results.v2+json";
    /**
     * Despite the V1 suffix, the value is the generic octet-stream type, which carries no version
     * token, so it cannot tell one download format version from another.
     */
    String EXTRACT_DOWNLOAD_MEDIA_TYPE_V1 = "application/octet-stream";
    String EXTRACT_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractrequest.v1+json";
    String EXTRACTION_GET_TEXT_ELEMENT_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractiongettextelementrequest.v1+json";
    String EXTRACTION_TEXT_ELEMENT_JSON_V1 = "application/vnd.asg-mobius-extractiontextelement.v1+json";
    String EXTRACTION_GET_BOUND_TEXT_BUFFER_REQUEST_JSON_V1 = "application/vnd.asg-mobius-extractiongetboundtextbufferrequest.v1+json";
    String EXTRACTION_BOUND_TEXT_BUFFER_JSON_V1 = "application/vnd.asg-mobius-extractionboundtextbuffer.v1+json";

    // Redaction

    String REDACTION_POLICY_JSON_V1 = "application/vnd.asg-mobius-redaction-policy.v1+json";
    String REDACTION_POLICIES_JSON_V1 = "application/vnd.asg-mobius-redaction-policies.v1+json";
    /**
     * The name puts BOUND before POLICY, but the value reads redaction-policy-bound.
     */
    String REDACTION_BOUND_POLICY_JSON_V1 = "application/vnd.asg-mobius-redaction-policy-bound.v1+json";
    String REDACTION_POLICY_CREATION_REQUEST_JSON_V1 = "application/vnd.asg-mobius-redaction-policy-creation-request.v1+json";
    String REDACTION_POLICY_PROCESSING_REQUEST_JSON_V1 = "application/vnd.asg-mobius-redaction-policy-process-request.v1+json";
    String REDACTION_POLICY_LIBRARY_RETRIEVAL_REQUEST_JSON_V1 = "application/vnd.asg-mobius-redaction-policy-library-retrieval-request.v1+json";
    String REDACTION_POLICY_LIBRARY_PROCESSING_REQUEST_JSON_V1 = "application/vnd.asg-mobius-redaction-policy-library-process-request.v1+json";

    // Applications services rm

    public static final String RM_ENTRY_POINT = "application/vnd.asg-mobius-rm-entry-point.v1+json";
    /**
     * These lines spell out public static final; the modifiers change nothing here, because
     * interface fields already have all three.
     */
    public static final String RM_RECORD_TYPES_V1 = "application/vnd.asg-mobius-rm-record-types.v1+json";
    public static final String RM_EVENT_TYPE_V1 = "application/vnd.asg-mobius-rm-event.v1+json";
    public static final String RM_EVENTS_TYPE_V1 = "application/vnd.asg-mobius-rm-events.v1+json";
    public static final String RM_EVENT_STATUS_TYPE_V1 = "application/vnd.asg-mobius-rm-event-status.v1+json";
    public static final String RM_RETENTIONS_TYPE_V1 = "application/vnd.asg-mobius-rm-retentions.v1+json";
    public static final String RM_EVENT_TEMPLATES_JSON_V1 = "application/vnd.asg-mobius-rm-event-templates.v1+json";
    public static final String RM_EVENT_TEMPLATE_JSON_V1 = "application/vnd.asg-mobius-rm-event-template.v1+json";
    public static final String RM_RETENTION_POLICIES_JSON_V1 = "application/vnd.asg-mobius-rm-policies.v1+json";
    public static final String RM_RETENTION_POLICY_JSON_V1 = "application/vnd.asg-mobius-rm-policy.v1+json";

    // Archive Service
    String ARCHIVE_WRITE_METADATA_JSON = "application/vnd.asg-mobius-archive-write-metadata.v2+json";
    /**
     * MULTI in the name maps to version v4 of the same archive-write-metadata subtype whose v2 is
     * ARCHIVE_WRITE_METADATA_JSON; neither name carries its version, so the token inside the
     * string is the only place it shows.
     */
    String ARCHIVE_WRITE_MULTI_METADATA_JSON = "application/vnd.asg-mobius-archive-write-metadata.v4+json";
    String ARCHIVE_WRITE_METADATA_MULTIPART = "multipart/vnd.asg-mobius-archive-write-metadata.v1";
    String ARCHIVE_WRITE_POLICY_JSON_V2 = "application/vnd.asg-mobius-archive-write-policy.v2+json";
    String ARCHIVE_WRITE_POLICY_JSON_V3 = "application/vnd.asg-mobius-archive-write-policy.v3+json";
    String ARCHIVE_WRITE_POLICY_MULTIPART = "multipart/vnd.asg-mobius-archive-write-policy.v1";
    String ARCHIVE_WRITE_FILE_LIST_MULTIPART = "multipart/vnd.asg-mobius-archive-write-file-list.v1";
    String ARCHIVE_WRITE_EXTERNAL_METADATA_JSON = "application/vnd.asg-mobius-archive-write-external-metadata.v1+json";
    String ARCHIVE_WRITE_EXTERNAL_METADATA_MULTIPART = "multipart/vnd.asg-mobius-archive-write-external-metadata.v1";
    /**
     * A plain registered JSON type with no vendor subtype, placed among the archive constants; it
     * matches no versioned type in this interface.
     */
    String APPLICATION_JSON_TYPE = "application/json"; //JSON
    String ARCHIVE_WRITE_STATUS_V2 = "application/vnd.asg-mobius-archive-write-status.v2+json";
    String ARCHIVE_WRITE_STATUS_V3 = "application/vnd.asg-mobius-archive-write-status.v3+json";
    String ARCHIVE_WRITE_STATUS_V4 = "application/vnd.asg-mobius-archive-write-status.v4+json";
    /**
     * Archive write status runs from v2 to v5; no v1 status constant is defined here.
     */
    String ARCHIVE_WRITE_STATUS_V5 = "application/vnd.asg-mobius-archive-write-status.v5+json";
    String ARCHIVING_MULTIPART_MIXED = "multipart/mixed";
    /**
     * ARCHIVING_MULTIPART_TYPE and ARCHIVING_MIXED_SUBTYPE are the two halves of
     * ARCHIVING_MULTIPART_MIXED: "multipart" + "/" + "mixed" gives back that value. They are
     * separate literals, though, so a change to one has to be made to the others by hand.
     */
    String ARCHIVING_MULTIPART_TYPE = "multipart";
    String ARCHIVING_MIXED_SUBTYPE = "mixed";
    /**
     * Form-data is a different multipart subtype from mixed, and no split type/subtype pair is
     * defined for it.
     */
    String ARCHIVING_MULTIPART_FORM_DATA = "multipart/form-data";
    String ARCHIVE_WRITE_LISTFILE_JSON_APPLICATION_V1 = "application/vnd.asg-mobius-archive-write-listfile.v1+json";
    /**
     * The list-docids type is JSON, while the file-list variant above is multipart.
     */
    String ARCHIVE_WRITE_LIST_DOCIDS_JSON_V1 = "application/vnd.asg-mobius-archive-write-list-docids.v1+json";

    //ServerJson Presentations
    String PRESENTATIONS_JSON_V1 = "application/vnd.asg-mobius-presentations.v1+json";
    /**
     * The singular presentation type has only v1, while the scope and scopes types exist in v1 and
     * v2.
     */
    String PRESENTATION_JSON_V1 = "application/vnd.asg-mobius-presentation.v1+json";
    String PRESENTATION_SCOPES_JSON_V1 = "application/vnd.asg-mobius-presentation-scopes.v1+json";
    String PRESENTATION_SCOPES_JSON_V2 = "application/vnd.asg-mobius-presentation-scopes.v2+json";
    String PRESENTATION_SCOPE_JSON_V1 = "application/vnd.asg-mobius-presentation-scope.v1+json";
    String PRESENTATION_SCOPE_JSON_V2 = "application/vnd.asg-mobius-presentation-scope.v2+json";
    String PRESENTATION_IMAGE_JSON_V1 = "application/vnd.asg-mobius-presentation-image.v1+json";

	// Applications Text Filtering
    String TEXTFILTER_ENGINE_JSON_v1 = "application/vnd.asg-mobius-text-filtering-results.v1+json";
    /**
     * This constant ends in lowercase _v1, unlike every other name here, and its value names
     * text-filtering-results rather than an engine.
     */
    String TEXTFILTERS_JSON_V1 = "application/vnd.asg-mobius-text-filters.v1+json";
    String TEXTFILTER_JSON_V1 = "application/vnd.asg-mobius-text-filter.v1+json";
    /**
     * The export type is plain text/csv and carries no version, unlike the versioned JSON
     * text-filter types around it.
     */
    String TEXTFILTER_EXPORT_TYPE = "text/csv";

    //Applications Capture Drop Targets
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGETS_JSON_V1 = "application/vnd.asg-mobius-capturedroptargets.v1+json";
    /**
     * Drop targets come in plural and singular subtypes, each in v1 through v5, one constant per
     * pair of form and version.
     */
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGETS_JSON_V2 = "application/vnd.asg-mobius-capturedroptargets.v2+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGETS_JSON_V3 = "application/vnd.asg-mobius-capturedroptargets.v3+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGETS_JSON_V4 = "application/vnd.asg-mobius-capturedroptargets.v4+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGETS_JSON_V5 = "application/vnd.asg-mobius-capturedroptargets.v5+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGET_JSON_V1 = "application/vnd.asg-mobius-capturedroptarget.v1+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGET_JSON_V2 = "application/vnd.asg-mobius-capturedroptarget.v2+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGET_JSON_V3 = "application/vnd.asg-mobius-capturedroptarget.v3+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGET_JSON_V4 = "application/vnd.asg-mobius-capturedroptarget.v4+json";
    String APPLICATION_MOBIUS_CAPTURE_DROP_TARGET_JSON_V5 = "application/vnd.asg-mobius-capturedroptarget.v5+json";

    //Archive Multipart Parameter Type
    public static final String ARCHIVING_MULTIPART_TYPE_PARAMETER = "TYPE";
    /**
     * These three hold a parameter name, TYPE, and two values for it, policy and metadata; they
     * are bare tokens, not media types.
     */
    public static final String ARCHIVING_MULTIPART_TYPE_PARAMETER_VALUE_POLICY = "policy";
    public static final String ARCHIVING_MULTIPART_TYPE_PARAMETER_VALUE_METADATA = "metadata";

    //Archive Auxiliary
    public static final String ARCHIVING_AUX_CONTROL_V2 = "application/vnd.asg-mobius-archive-write-aux-control.v2+xml";
    /**
     * ARCHIVING_APPLICATION_TYPE + "/" + ARCHIVING_APPLICATION_AUX_SUBTYPE spells out exactly
     * ARCHIVING_AUX_CONTROL_V2, the one +xml type in this interface; all three are separate
     * literals, so they must be edited together.
     */
    String ARCHIVING_APPLICATION_TYPE = "application";
    String ARCHIVING_APPLICATION_AUX_SUBTYPE = "vnd.asg-mobius-archive-write-aux-control.v2+xml";

	// Administration Capture Drop Targets
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGETS_JSON_V1 = "application/vnd.asg-mobius-admin-capturedroptargets.v1+json";
    /**
     * The admin drop-target types repeat the plural and singular v1 to v5 pattern of the set
     * above, each subtype beginning with admin-.
     */
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGETS_JSON_V2 = "application/vnd.asg-mobius-admin-capturedroptargets.v2+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGETS_JSON_V3 = "application/vnd.asg-mobius-admin-capturedroptargets.v3+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGETS_JSON_V4 = "application/vnd.asg-mobius-admin-capturedroptargets.v4+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGETS_JSON_V5 = "application/vnd.asg-mobius-admin-capturedroptargets.v5+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGET_JSON_V1 = "application/vnd.asg-mobius-admin-capturedroptarget.v1+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGET_JSON_V2 = "application/vnd.asg-mobius-admin-capturedroptarget.v2+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGET_JSON_V3 = "application/vnd.asg-mobius-admin-capturedroptarget.v3+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGET_JSON_V4 = "application/vnd.asg-mobius-admin-capturedroptarget.v4+json";
    String APPLICATION_MOBIUS_ADMIN_CAPTURE_DROP_TARGET_JSON_V5 = "application/vnd.asg-mobius-admin-capturedroptarget.v5+json";

    // User Management
    String APPLICATION_USER_MANAGEMENT_JSON_V1 = "application/vnd.asg-mobius-usermanagement.v1+json";

    // Collection requests and responses
    String APPLICATION_COLLECTION_V1 = "application/vnd.asg-mobius-collection.v1+json";
    /**
     * The collection list has its own subtype, distinct from the single collection type above it.
     */
    String APPLICATION_COLLECTION_LIST_V1 = "application/vnd.asg-mobius-collection-list.v1+json";

    // Files, Revisions and Folders
    String DOCUMENT_PROPERTIES_V2 = "application/vnd.asg-mobius-document-properties.v2+json";
    /**
     * Checkout lists v1 and v2 use different subtype segments, libsvcs and rc, not just a
     * different version token.
     */
    String DOCUMENT_CHECKOUTS_LIST_V1 = "application/vnd.asg-mobius-libsvcs-document-checkouts-list.v1+json";
    String DOCUMENT_CHECKOUTS_LIST_V2 = "application/vnd.asg-mobius-rc-document-checkouts-list.v2+json";
    String DOCUMENT_REVISIONS_V1 = "application/vnd.asg-mobius-libsvcs-checkouts-list.v1+json";
    /**
     * The constant suffix and the token in the value disagree: DOCUMENT_REVISIONS_V2 holds
     * rc-document-revision-list.v1 and V3 holds its v2, while DOCUMENT_REVISIONS_V1 holds a
     * libsvcs checkouts-list subtype.
     */
    String DOCUMENT_REVISIONS_V2 = "application/vnd.asg-mobius-rc-document-revision-list.v1+json";
    String DOCUMENT_REVISIONS_V3 = "application/vnd.asg-mobius-rc-document-revision-list.v2+json";

    // Direct Connect
    public static final String DIRECTCONNECT_DECODE_V1 = "application/vnd.asg-mobius-directconnect.v1+json";
    /**
     * The direct-connect types exist in v1 and v2, and their values differ only in the version
     * token.
     */
    public static final String DIRECTCONNECT_DECODE_V2 = "application/vnd.asg-mobius-directconnect.v2+json";
}
