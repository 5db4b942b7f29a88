/*
 * Holds the string constants for full text indexing: the media types for submit, status, cancel,
 * document count and delete exchanges, the path parameter names, and the path templates.
 * FTI_WITHOUT_ADMINREST is the repository-relative path, and FTI_PATH puts "/adminrest" in front
 * of it.
 */
package com.syvevan.mobius.view.webtier.vdrnet.constants.fti;

/*
 * Constants for Mobius Full Text Indexing
 */
public class FTIConstants {

	// Mime types
	public static final String FTI_SUBMIT_REQUEST_V1 = "application/vnd.asg-mobius-fti-submit-request.v1+json";
	/**
	 * The status family has separate types for a status body, a status query, a results list and
	 * one detail entry.
	 */
	public static final String FTI_STATUS_V1 = "application/vnd.asg-mobius-fti-status.v1+json";
	public static final String FTI_STATUS_REQUEST_V1 = "application/vnd.asg-mobius-fti-status-request.v1+json";
	public static final String FTI_STATUS_RESULTS_V1 = "application/vnd.asg-mobius-fti-status-results.v1+json";
	public static final String FTI_CANCEL_REQUEST_V1 = "application/vnd.asg-mobius-fti-cancel-request.v1+json";
	public static final String FTI_STATUS_DETAIL_V1 = "application/vnd.asg-mobius-fti-status-detail.v1+json";
	public static final String FTI_DOCUMENT_COUNT_REQUEST_V1 = "application/vnd.asg-mobius-fti-document-count-request.v1+json";
	public static final String FTI_DOCUMENT_COUNT_V1 = "application/vnd.asg-mobius-fti-document-count.v1+json";
	public static final String FTI_DELETE_REQUEST_V1 = "application/vnd.asg-mobius-fti-delete-request.v1+json";

	// Parameters
	public static final String PATH_PARAM_REPOSITORY_ID = "repositoryid";
	public static final String PATH_PARAM_STATUS_ID = "statusid";

	// Endpoints
	public static final String FTI_ENDPOINT = "fulltextindexes";
	/**
	 * The placeholder comes from PATH_PARAM_REPOSITORY_ID, which gives
	 * "/vdrrepositories/{repositoryid}/fulltextindexes".
	 */
	public static final String FTI_WITHOUT_ADMINREST = "/vdrrepositories/{" + PATH_PARAM_REPOSITORY_ID + "}/" + FTI_ENDPOINT ;
	/**
	 * Resolves to "/adminrest/vdrrepositories/{repositoryid}/fulltextindexes".
	 */
	public static final String FTI_PATH = "/adminrest" + FTI_WITHOUT_ADMINREST ;
	/**
	 * The endpoint name followed directly by "status" gives a relation ending in
	 * "fulltextindexesstatus".
	 */
	public static final String FTI_STATUS_REL = "http://www/asg/com/mobius/rel/" + FTI_ENDPOINT + "status";
	/**
	 * Gives "/{statusid}", to be appended after one of the paths above.
	 */
	public static final String FTI_STATUS_DETAIL_PATH = "/{" + PATH_PARAM_STATUS_ID + "}";

	//Authorization header
	public static final String VDR_AUTHORIZATION ="vdr-authorization";
}
