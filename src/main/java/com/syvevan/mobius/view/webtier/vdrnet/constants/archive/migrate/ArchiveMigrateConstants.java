/*
 * Holds the string constants for the archive migration REST resource: the request and status media
 * types, the path parameter names, the path templates, the relation string, and the authorization
 * header name.
 */
package com.syvevan.mobius.view.webtier.vdrnet.constants.archive.migrate;

public interface ArchiveMigrateConstants {

	public static final String ARCHIVE_MIGRATE_V1 = "application/vnd.archive-rule-migration-request.v1+json";
	/**
	 * This second request media type shares the same path constants as ARCHIVE_MIGRATE_V1, so the
	 * content type alone tells the two request kinds apart.
	 */
	public static final String ARCHIVE_LCUPDATE_V1 = "application/vnd.archive-adhoc-migration-request.v1+json";

	public static final String ARCHIVE_MIGRATE_STATUS_V1 = "application/vnd.asg-mobius-archive-migrate-status.v1+json";

	public static final String PATH_PARAM_REPOSITORY_ID = "repositoryid";
	public static final String PATH_PARAM_STATUS_ID = "statusid";

	public static final String ARCHIVE_MIGRATE_PATH = "/vdrrepositories/{repositoryid}";
	public static final String ARCHIVE_MIGRATE_ENDPOINT = "migrations";
	public static final String ARCHIVE_MIGRATION_STATUS_REL = "http://www/asg/com/mobius/rel/" + ARCHIVE_MIGRATE_ENDPOINT;
	/**
	 * Resolves to "/vdrrepositories/{repositoryid}/migrations"; "/adminrest" is a separate
	 * constant and is not included.
	 */
	public static final String ARCHIVE_MIGRATE_REQUEST = ARCHIVE_MIGRATE_PATH + "/" + ARCHIVE_MIGRATE_ENDPOINT;
	public static final String ARCHIVE_MIGRATE_STATUS_STATUS_ID = "/{statusid}";

	//Authorization header
	public static final String ARCHIVE_MIGRATE_AUTHORIZATION_HEADER = "vdr-authorization";

	public static final String MOBIUS_ADMIN_REST_PATH = "/adminrest";
}
