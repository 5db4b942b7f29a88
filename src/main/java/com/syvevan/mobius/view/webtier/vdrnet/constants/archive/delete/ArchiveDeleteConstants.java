/*
 * Holds the string constants for the archive deletion REST resource: vendor media types for the
 * request and status bodies, the names of path and query parameters, the path templates, and the
 * authorization header name. The {repositoryid} and {statusid} placeholders in the templates use
 * the same names as the PATH_PARAM constants.
 */
package com.syvevan.mobius.view.webtier.vdrnet.constants.archive.delete;

public interface ArchiveDeleteConstants {

	public static final String ARCHIVE_DELETE_V1 = "application/vnd.asg-mobius-archive-delete.v1+json";
	public static final String ARCHIVE_DELETE_STATUS_V1 = "application/vnd.asg-mobius-archive-delete-status.v1+json";

	public static final String PATH_PARAM_REPOSITORY_ID = "repositoryid";
	public static final String PATH_PARAM_STATUS_ID = "statusid";

	public static final String QUERY_PARAM_SERVER_WARNING_LEVEL = "serverwarninglevel";
	public static final String QUERY_PARAM_EXPIRY_OPTIONS = "expiryoptions";
	public static final String QUERY_PARAM_PROCESSING_OPTIONS = "processingoptions";

	public static final String ARCHIVE_DELETE_PATH = "/vdrrepositories/{repositoryid}";
	public static final String ARCHIVE_DELETE_ENDPOINT = "archivedeletions";
	public static final String ARCHIVE_DELETION_STATUS_REL = "http://www/asg/com/mobius/rel/" + ARCHIVE_DELETE_ENDPOINT;
	/**
	 * Concatenation gives "/vdrrepositories/{repositoryid}/archivedeletions", without the
	 * "/adminrest" prefix kept separately below.
	 */
	public static final String ARCHIVE_DELETE_REQUEST = ARCHIVE_DELETE_PATH + "/" + ARCHIVE_DELETE_ENDPOINT;
	public static final String ARCHIVE_DELETE_STATUS_STATUS_ID = "/{statusid}";

	public static final String MOBIUS_ADMIN_REST_PATH = "/adminrest";
	
	//Authorization header
	public static final String ARCHIVE_DELETE_AUTHORIZATION_HEADER = "vdr-authorization";

}
