/*
 * Enumerates application permissions, each tied to three strings: the permission name, the asset
 * type it belongs to, and the asset name. The first two entries sit under asset type
 * MobiusViewAdmin and asset MobiusViewAdminApplication. The remaining twelve use
 * MobiusViewApplication for both the asset type and the asset. Lookups by permission name must use
 * the string in the first constructor argument, not the constant name.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

public enum Permission {
    //Mobius View Administrator
    LOGIN_ACCESS("loginAccess", "MobiusViewAdmin", "MobiusViewAdminApplication"),
    MANAGE_REDACTION_POLICIES("manageRedactionPolicies", "MobiusViewAdmin", "MobiusViewAdminApplication"),
    //Mobius View
    MANAGE_DOCUMENT_REVISION("manageDocumentRevision", "MobiusViewApplication", "MobiusViewApplication"),
    CORRECT_METADATA("correctMetadata", "MobiusViewApplication", "MobiusViewApplication"),
    REQUEST_METADATA_CORRECTION("requestMetadataCorrection", "MobiusViewApplication", "MobiusViewApplication"),
    TRUST_DIRECT_CONNECT_USER("trustDirectConnectUser", "MobiusViewApplication", "MobiusViewApplication"),
    TRUST_SAP_USER("trustSAPUser", "MobiusViewApplication", "MobiusViewApplication"),
    USE_RECORDS_MANAGEMENT("useRecordsManagement", "MobiusViewApplication", "MobiusViewApplication"),
    ADMINISTER_RECORDS_MANAGEMENT("administerRecordsManagement", "MobiusViewApplication", "MobiusViewApplication"),
    EDIT_EXTRACTION_POLICY("editExtractionPolicy", "MobiusViewApplication", "MobiusViewApplication"),
    PUBLISH_SEARCH("publishSearch", "MobiusViewApplication", "MobiusViewApplication"),
    PUBLISH_EXTRACTION_POLICY("publishExtractionPolicy", "MobiusViewApplication", "MobiusViewApplication"),
    MANAGE_PRESENTATION("managePresentation", "MobiusViewApplication", "MobiusViewApplication"),
    /**
     * The permission name here is viewAudit, which is shorter than the constant name, so it cannot
     * be derived from VIEW_AUDIT_EVENTS by case conversion.
     */
    VIEW_AUDIT_EVENTS("viewAudit", "MobiusViewApplication", "MobiusViewApplication");

    /**
     * These three fields are set once in the constructor and have no setters, so each constant's
     * strings stay fixed.
     */
    private String permissionName;
    private String assetTypeName;
    private String assetName;

    Permission(String permissionName, String assetTypeName, String assetName) {
        this.permissionName = permissionName;
        this.assetTypeName = assetTypeName;
        this.assetName = assetName;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getAssetTypeName() {
        return assetTypeName;
    }

    public String getAssetName() {
        return assetName;
    }
}
