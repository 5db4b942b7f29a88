package com.syvevan.mobius.view.core.common.services.util;

/**
 * Fields of an interface are implicitly public, static and final.
 */
public interface CommonConstants {

    String LOG_USER_PROPERTY = "USER";
   String LOG_CORRELATION_ID_PROPERTY = "CORRELATION_ID";

   String[] SC_SUPPORTED_AUTHENTICATION_METHODS = new String[]{"Basic"};

   String REDACTION_POLICY_ASSET_TYPE = "RedactionPolicy";
   String CAPTURE_TARGET_ASSET_TYPE = "CaptureTarget";

   String MV_AUTH_APPLICATION_NAME = "Mobius";

   String PERMISSION_VIEW_UNREDACTED_CONTENT = "viewUnredactedContent";
   String PERMISSION_ALLOW_ARCHIVING = "allowArchiving";
   
   /**
    * Name of the full-text index.
    */
   String FULL_TEXT_INDEX = "$CONTENT";
   /**
    * Document version in case of any errors parsing version info.
    */
   int BASE_VERSION = 1;
   /**
    * Max number of docs per dataset copy to prefetch.
    */
   int MAX_PREFETCH_COUNT = 9999;
   /**
    * Data set prefix of extraction policy assets.
    */
   String CAPTURE_TARGET_ASSET_PREFIX = "Capture: ";
   /**
    * Both prefixes end with a space that belongs to the prefix. "Capture: " is 9 characters and
    * "Redaction Policy: " is 18, so stripping a prefix from a name means dropping 9 or 18
    * characters.
    */
   String REDACTION_POLICY_ASSET_PREFIX = "Redaction Policy: ";
   /**
    * Asset type name, comprising DCM schema for Mobius View Admin application.
    */
   String ASSET_TYPE_MOBIUS_VIEW_ADMIN = "MobiusViewAdmin";
   /**
    * Asset type name, comprising Luminist Ref and DCM schemas for Mobius View application.
    */
   String ASSET_TYPE_MOBIUS_VIEW_APP = "MobiusViewApplication";
   /**
    * Name of stub asset, marking that RI-enabled tenant has configured Mobius View Admin application.
    */
   String ASSET_MOBIUS_VIEW_ADMIN = "MobiusViewAdminApplication";
   /**
    * Consumer bit in DCM and context access bit in Luminist Ref authority schemas
    */
   String PERMISSION_LOGIN_ACCESS = "loginAccess";
   /**
    * Administer bit in DCM and context maintenance bit in Luminist Ref authority schemas
    */
   String PERMISSION_MANAGE_REDACTION_POLICIES = "manageRedactionPolicies";
   /**
    * Context revise bit in Luminist Ref authority schema
    */
   String PERMISSION_MANAGE_DOCUMENT_REVISION = "manageDocumentRevision";
   /**
    * Context metadata revise bit in Luminist Ref authority schema
    */
   String PERMISSION_CORRECT_METADATA = "correctMetadata";
   /**
    * Permission values use camel case with a lower-case first letter.
    */
   String PERMISSION_REQUEST_METADATA_CORRECTION = "requestMetadataCorrection";
   String PERMISSION_TRUST_DIRECT_CONNECT_USER = "trustDirectConnectUser";
   String PERMISSION_TRUST_SAP_USER = "trustSAPUser";
   String PERMISSION_USE_RECORDS_MANAGEMENT = "useRecordsManagement";
   String PERMISSION_ADMINISTER_RECORDS_MANAGEMENT = "administerRecordsManagement";
   /**
    * Context extraction policy maintenance bit in Luminist Ref authority schema
    */
   String PERMISSION_EDIT_EXTRACTION_POLICY = "editExtractionPolicy";
   String PERMISSION_PUBLISH_SEARCH = "publishSearch";
   String PERMISSION_PUBLISH_EXTRACTION_POLICY = "publishExtractionPolicy";
   /**
    * Context presentation bit in Luminist Ref authority schema used to enable/disable
    * viewing redacted non-searchable pages in Mobius View Admin Doc Viewer.
    */
   String PERMISSION_MANAGE_PRESENTATION = "managePresentation";
   String PERMISSION_VIEW_AUDIT = "viewAudit";

   /**
    * Role names, unlike the permission values above, are written with spaces and capital letters.
    */
   String ROLE_SEARCH_PUBLISHER = "Search Publisher";
   String ROLE_MOBIUS_ADMINISTRATOR = "Mobius Administrator";

   /**
    * Name of the default policy folder.
    */
   String DEFAULT_POLICY_FOLDER = "Policy";
}
