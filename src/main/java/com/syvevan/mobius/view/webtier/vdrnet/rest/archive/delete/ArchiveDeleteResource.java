/*
 * Exposes a JAX-RS resource that starts archive deletions through MobiusArchiveDeleteService and
 * reads back their status. Both endpoints check the authorization header first, then the
 * repository id, then turn query parameters into ArchiveDeleteOptions with toOptions; the POST
 * also turns the body into one ArchiveDeleteRequest per entry. An ArchiveDeleteException becomes
 * an InvalidRequestException, and each returned status is wrapped with a HATEOAS link to its own
 * status URL.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.archive.delete;

import static com.syvevan.mobius.view.webtier.vdrnet.constants.archive.delete.ArchiveDeleteConstants.*;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.hateoas.Resource;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete.ArchiveDeleteRequestArrayV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete.DeletionServerWarningLevelDto;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete.ArchiveDeleteException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteRequest;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteStatusRequest;
import com.syvevan.mobius.view.webtier.vdrnet.rest.VdrRestResource;
import com.syvevan.mobius.view.webtier.vdrnet.services.archive.delete.MobiusArchiveDeleteService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Deletes archived report versions of a VDR repository, and answers the status of a deletion.
 */
@Component
@Path(ARCHIVE_DELETE_REQUEST)
public class ArchiveDeleteResource extends VdrRestResource {

    /**
     * Injected by Spring; both endpoints hand all work beyond parsing to this service.
     */
    @Autowired
    private MobiusArchiveDeleteService archiveDeleteService;

    @POST
    @Consumes(ARCHIVE_DELETE_V1)
    @Produces(ARCHIVE_DELETE_STATUS_V1)
    public Response deleteArchive(@Context HttpServletRequest request,
                                  @HeaderParam(ARCHIVE_DELETE_AUTHORIZATION_HEADER) String authorization,
                                  @PathParam(PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                  @QueryParam(QUERY_PARAM_SERVER_WARNING_LEVEL) String serverWarningLevel,
                                  @QueryParam(QUERY_PARAM_EXPIRY_OPTIONS) String expiryOptions,
                                  @QueryParam(QUERY_PARAM_PROCESSING_OPTIONS) String processingOptions,
                                  ArchiveDeleteRequestArrayV1Dto body) {
        // Runs before anything else, so a missing header or one with a blank recipient fails with
        // NotAuthorizedException whatever the repository or body.
        VdrUserInfo userInfo = vdrUserInfo(authorization);
        requireRepository(repositoryId);
        try {
            // Parsed inside the try so that an unknown warning level comes out as
            // InvalidRequestException rather than as the checked ArchiveDeleteException.
            ArchiveDeleteOptions options = toOptions(serverWarningLevel, expiryOptions, processingOptions);
            // toRequests runs as an argument, so an empty or missing body is rejected before the
            // service is called.
            ArchiveDeleteStatus status = archiveDeleteService.deleteArchive(getLanguageFromRequestCookies(request.getCookies()),
                    userInfo, options, toRequests(body));
            return Response.ok(withStatusLink(repositoryId, status)).build();
        } catch (ArchiveDeleteException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    @GET
    @Path(ARCHIVE_DELETE_STATUS_STATUS_ID)
    @Produces(ARCHIVE_DELETE_STATUS_V1)
    public Response getDeleteArchiveStatus(@Context HttpServletRequest request,
                                           @HeaderParam(ARCHIVE_DELETE_AUTHORIZATION_HEADER) String authorization,
                                           @PathParam(PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                           @PathParam(PATH_PARAM_STATUS_ID) String statusId,
                                           @QueryParam(QUERY_PARAM_SERVER_WARNING_LEVEL) String serverWarningLevel) {
        VdrUserInfo userInfo = vdrUserInfo(authorization);
        requireRepository(repositoryId);
        try {
            // The status query takes only a warning level; expiry and processing options are
            // passed as null, and only the level is forwarded.
            ArchiveDeleteOptions options = toOptions(serverWarningLevel, null, null);
            ArchiveDeleteStatus status = archiveDeleteService.getDeleteArchiveStatus(
                    getLanguageFromRequestCookies(request.getCookies()), userInfo,
                    new ArchiveDeleteStatusRequest(statusId, options.getServerWarningLevel()));
            // A missing status becomes NotFoundException; it is not an ArchiveDeleteException, so
            // the catch below lets it pass unchanged.
            if (status == null) {
                throw new NotFoundException("Archive deletion status " + statusId + " was not found.");
            }
            return Response.ok(withStatusLink(repositoryId, status)).build();
        } catch (ArchiveDeleteException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    /**
     * @return the options of the query parameters; a server warning level must be one of the levels'
     * values (case aside)
     * @throws ArchiveDeleteException when an option is not supported
     */
    static ArchiveDeleteOptions toOptions(String serverWarningLevel, String expiryOptions, String processingOptions)
            throws ArchiveDeleteException {
        // Starts from fresh options, so any option not set here keeps whatever default
        // ArchiveDeleteOptions has.
        ArchiveDeleteOptions options = new ArchiveDeleteOptions();
        // Null or blank levels are skipped. Otherwise the trimmed text is matched against each
        // level's value, ignoring case, so for a level whose value is V the input ' v ' matches.
        // The first match is stored, and no match throws with the untrimmed input in the message.
        if (serverWarningLevel != null && !serverWarningLevel.trim().isEmpty()) {
            options.setServerWarningLevel(Arrays.stream(DeletionServerWarningLevelDto.values())
                    .map(DeletionServerWarningLevelDto::getValue)
                    .filter(value -> value.equalsIgnoreCase(serverWarningLevel.trim())).findFirst()
                    .orElseThrow(() -> new ArchiveDeleteException("\"" + serverWarningLevel + "\" invalid server warning level.")));
        }
        // Expiry and processing options are copied as given, null or blank included, with no check
        // here.
        options.setExpiryOptions(expiryOptions);
        options.setProcessingOptions(processingOptions);
        return options;
    }

    /**
     * @return one delete request per report of the body
     * @throws ArchiveDeleteException when the body names no report
     */
    static List<ArchiveDeleteRequest> toRequests(ArchiveDeleteRequestArrayV1Dto body) throws ArchiveDeleteException {
        // A null body, a null list and an empty list are all refused, so the service always gets
        // at least one entry.
        if (body == null || body.getObjects() == null || body.getObjects().isEmpty()) {
            throw new ArchiveDeleteException("The request names no report versions to delete.");
        }
        // Makes one request per body entry, in order; a null entry stays null, so a body of [A,
        // null] gives [request for A, null].
        return body.getObjects().stream()
                .map(object -> object == null ? null : new ArchiveDeleteRequest(object.getReportId(), object.getVersions()))
                .collect(Collectors.toList());
    }

    /**
     * Builds the status URL from the resource path plus the status-id path, fills in the
     * repository id and the status's id, and adds it as a GET link; status must not be null.
     */
    private Resource<ArchiveDeleteStatus> withStatusLink(String repositoryId, ArchiveDeleteStatus status) {
        HateoasLink link = generateLink(ARCHIVE_DELETION_STATUS_REL, url().path(ARCHIVE_DELETE_REQUEST + ARCHIVE_DELETE_STATUS_STATUS_ID)
                .resolveTemplate(PATH_PARAM_REPOSITORY_ID, repositoryId)
                .resolveTemplate(PATH_PARAM_STATUS_ID, status.getStatusId()), HateoasLink.MethodEnum.GET);
        return new Resource<>(status).addHateoasLinks(link);
    }
}
