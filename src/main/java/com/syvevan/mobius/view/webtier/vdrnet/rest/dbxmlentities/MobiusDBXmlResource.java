/*
 * Exposes REST endpoints that run a database mass-update XML request against a repository and
 * report its status by id. The request comes either as an XML body or as a JSON request naming the
 * file. Each handler first resolves the caller from the authorization header, then checks the
 * repository id, then has the service validate the request before any processing starts.
 * Validation failures become InvalidRequestException, and a status lookup that does not succeed
 * becomes NotFoundException. All three handlers answer with the same status DTO, built by toDto,
 * which carries a link back to the status endpoint for that request.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.dbxmlentities;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.constants.dbxmlentities.MobiusDBXmlConstants;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.dbxmlentities.MobiusDBXmlStatusV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.dbxmlentities.MobiusDBXmlException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlJsonRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities.MobiusDBXmlStatus;
import com.syvevan.mobius.view.webtier.vdrnet.rest.VdrRestResource;
import com.syvevan.mobius.view.webtier.vdrnet.services.dbxmlentities.MobiusDBXmlService;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * DB XML entities of a VDR repository: processes VDRNET_DB_MASS_UPDATE documents given in the body or by content URL,
 * and answers their status by id.
 */
@Component
@Path(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_WITHOUT_ADMINREST)
public class MobiusDBXmlResource extends VdrRestResource {

    /**
     * Injected by Spring and used by all three handlers to validate requests, run them and look up
     * their status.
     */
    @Autowired
    private MobiusDBXmlService mobiusDBXmlService;

    /**
     * Shares its path with processExternalXmlFile, and JAX-RS picks between the two by the
     * request's Content-Type. This handler is reached only with the XML request media type, and
     * the raw body arrives as a String. A missing nonExclusiveMode query parameter binds as false,
     * the default for a primitive boolean.
     */
    @POST
    @Consumes(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_XML_REQUEST_V1)
    @Produces(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_V1)
    public Response processXml(@PathParam(MobiusDBXmlConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                               @HeaderParam(MobiusDBXmlConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                               @QueryParam(MobiusDBXmlConstants.SERVER_LOG_LEVEL) String serverLogLevel,
                               @QueryParam(MobiusDBXmlConstants.NON_EXCLUSIVE_MODE) boolean nonExclusiveMode,
                               String content) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        requireRepository(repositoryId);
        // The body is wrapped unparsed; checking it is left to the service's validation below.
        MobiusDBXmlRequest request = new MobiusDBXmlRequest(content);
        try {
            // Runs before processXml so an invalid document is rejected before any work starts.
            // The service's MobiusDBXmlException is rethrown as InvalidRequestException, keeping
            // its message and cause.
            mobiusDBXmlService.validateMobiusDBXmlRequest(request);
        } catch (MobiusDBXmlException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
        MobiusDBXmlStatus status = mobiusDBXmlService.processXml(repositoryId, userInfo,
                request, new MobiusDBXmlOptions(serverLogLevel, nonExclusiveMode));
        // Answers 201 Created with the status of the new request; the DTO's link lets the client
        // poll getStatus.
        return Response.status(Response.Status.CREATED).entity(toDto(repositoryId, status)).build();
    }

    /**
     * Chosen over processXml when the body has the content-URL media type. JAX-RS deserializes
     * this body into MobiusDBXmlJsonRequest instead of passing it as a String.
     */
    @POST
    @Consumes(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_CONTENTURL_REQUEST_V1)
    @Produces(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_V1)
    public Response processExternalXmlFile(@PathParam(MobiusDBXmlConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                           @HeaderParam(MobiusDBXmlConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                           @QueryParam(MobiusDBXmlConstants.SERVER_LOG_LEVEL) String serverLogLevel,
                                           @QueryParam(MobiusDBXmlConstants.NON_EXCLUSIVE_MODE) boolean nonExclusiveMode,
                                           MobiusDBXmlJsonRequest request) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        requireRepository(repositoryId);
        try {
            mobiusDBXmlService.validateMobiusDBJsonRequest(request);
        } catch (MobiusDBXmlException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
        // Uses the same options and status handling as processXml; only the validation call and
        // the service entry point differ.
        MobiusDBXmlStatus status = mobiusDBXmlService.processExternalXmlFile(repositoryId,
                userInfo, request, new MobiusDBXmlOptions(serverLogLevel, nonExclusiveMode));
        return Response.status(Response.Status.CREATED).entity(toDto(repositoryId, status)).build();
    }

    @GET
    @Path(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_PATH)
    @Produces(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_V1)
    public Response getStatus(@PathParam(MobiusDBXmlConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                              @PathParam(MobiusDBXmlConstants.PATH_PARAM_STATUS_ID) String statusId,
                              @HeaderParam(MobiusDBXmlConstants.VDR_AUTHORIZATION) String vdrAuthorization) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        requireRepository(repositoryId);
        MobiusDBXmlResult result = mobiusDBXmlService.getStatus(repositoryId, userInfo, statusId);
        // Every code other than SUCCESS is reported to the client as 404 Not Found, carrying the
        // service's status message.
        if (result.getStatusCode() != MobiusOperationStatusCode.SUCCESS) {
            throw new NotFoundException(result.getStatusMessage());
        }
        // Unlike the POST handlers this answers 200 OK, and the status it converts is the one
        // wrapped inside the result.
        return Response.ok(toDto(repositoryId, result.getResult())).build();
    }

    /**
     * Copies the id, state, results and messages of a status into the version 1 DTO and adds a GET
     * link to that status. The link starts from url(), appends the resource path and then the
     * status sub-path, and fills the repository and status id templates. The link therefore points
     * at getStatus for the same repository and status.
     */
    private MobiusDBXmlStatusV1Dto toDto(String repositoryId, MobiusDBXmlStatus status) {
        MobiusDBXmlStatusV1Dto dto = new MobiusDBXmlStatusV1Dto();
        dto.setStatusId(status.getStatusId());
        dto.setStatus(status.getStatus());
        dto.setResults(status.getResults());
        dto.setMessages(status.getMessages());
        dto.addLink(generateLink(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_REL,
                url().path(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_WITHOUT_ADMINREST)
                        .path(MobiusDBXmlConstants.MOBIUS_DB_XML_ENTITIES_STATUS_PATH)
                        .resolveTemplate(MobiusDBXmlConstants.PATH_PARAM_REPOSITORY_ID, repositoryId)
                        .resolveTemplate(MobiusDBXmlConstants.PATH_PARAM_STATUS_ID, status.getStatusId()),
                HateoasLink.MethodEnum.GET));
        return dto;
    }
}
