/*
 * Holds the string constants for the database XML entities resource: the JSON status, XML request,
 * content URL request and XML body media types, the query and path parameter names, and the paths.
 * The paths are built in two layers, a repository-relative template and the same template under
 * "/adminrest".
 */
package com.syvevan.mobius.view.webtier.vdrnet.constants.dbxmlentities;

public class MobiusDBXmlConstants {

	public static final String MOBIUS_DB_XML_ENTITIES_STATUS_V1 = "application/vnd.asg-mobius-dbentities-status.v1+json";
	public static final String MOBIUS_DB_XML_ENTITIES_XML_REQUEST_V1 = "application/vnd.asg-mobius-dbentities-request.v1+xml";
	public static final String MOBIUS_DB_XML_ENTITIES_CONTENTURL_REQUEST_V1 = "application/vnd.asg-mobius-dbentities-contenturl-request.v1+json";
	public static final String MOBIUS_DB_XML_ENTITIES_XML_V1 = "application/vnd.asg-mobius-dbentities.v1+xml";

	public static final String PATH_PARAM_STATUS_ID = "statusid";

	//Query parameter
	public static final String SERVER_LOG_LEVEL = "serverloglevel";
	//Query parameter
	public static final String NON_EXCLUSIVE_MODE = "nonexclusivemode";

	// Endpoints
	public static final String MOBIUS_DB_XML_ENTITIES_ENDPOINT = "dbxmlentities";
	public static final String PATH_PARAM_REPOSITORY_ID = "repositoryid";
	public static final String MOBIUS_DB_XML_ENTITIES_WITHOUT_ADMINREST = "/vdrrepositories/{repositoryid}/" + MOBIUS_DB_XML_ENTITIES_ENDPOINT ;
	/**
	 * Resolves to "/adminrest/vdrrepositories/{repositoryid}/dbxmlentities".
	 */
	public static final String MOBIUS_DB_XML_ENTITIES_PATH = "/adminrest" + MOBIUS_DB_XML_ENTITIES_WITHOUT_ADMINREST ;
	/**
	 * The endpoint name is followed directly by "status" with no separator, so the relation ends
	 * in "dbxmlentitiesstatus".
	 */
	public static final String MOBIUS_DB_XML_ENTITIES_STATUS_REL = "http://www/asg/com/mobius/rel/" + MOBIUS_DB_XML_ENTITIES_ENDPOINT + "status";
	/**
	 * Built from PATH_PARAM_STATUS_ID, so renaming that parameter also changes this "/{statusid}"
	 * template.
	 */
	public static final String MOBIUS_DB_XML_ENTITIES_STATUS_PATH = "/{" + PATH_PARAM_STATUS_ID + "}";

	//Authorization header
	public static final String VDR_AUTHORIZATION ="vdr-authorization";
}
