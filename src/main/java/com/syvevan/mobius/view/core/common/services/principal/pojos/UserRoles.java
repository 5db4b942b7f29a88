/*
 * Holds role names as string constants in a non-instantiable holder, so callers compare roles by
 * these exact strings. Code should use the string values, not the constant names, when roles
 * arrive as text.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

public class UserRoles {

    public static final String MOBIUS_ADMINISTRATOR = "MobiusAdministrator";
    public static final String SEARCH_PUBLISHER = "SearchPublisher";
    public static final String FILTER_PUBLISHER = "FilterPublisher";
    /**
     * The value is the singular FavoritePublisher, even though the constant name is plural.
     */
    public static final String FAVORITES_PUBLISHER = "FavoritePublisher";
    public static final String EXTRACTION_POLICY_PUBLISHER = "ExtractionPolicyPublisher";
    public static final String EXTRACTION_POLICY_EDITOR = "ExtractionPolicyEditor";
    /**
     * RM_ constants stand for the RecordsManager role strings, so any stored role must use the
     * long form.
     */
    public static final String RM_ADMINISTRATOR = "RecordsManagerAdministrator";
    public static final String RM_USER = "RecordsManagerUser";
    public static final String TRUSTED_PROXY_USER = "TrustedProxyUser";
    public static final String REDACTION_POLICY_MANAGER = "RedactionPolicyManager";
    public static final String METADATA_CORRECTION_REQUESTOR = "MetadataCorrectionRequestor";
    public static final String METADATA_CORRECTOR = "MetadataCorrector";
    public static final String DOCUMENT_REVISION_MANAGER = "DocumentRevisionManager";
    public static final String PRESENTATION_MANAGER = "PresentationManager";
    public static final String PRESENTATION_IMAGE_MANAGER = "PresentationImageManager";

    /**
     * A private constructor means the class is only ever used through its static fields.
     */
    private UserRoles() {
        // disable instantiation
    }

}
