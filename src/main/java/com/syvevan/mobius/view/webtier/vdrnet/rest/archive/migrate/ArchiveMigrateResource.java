/*
 * Exposes a JAX-RS resource for rule migrations, LC updates and migration status, all handled by
 * MobiusArchiveMigrateService. Each endpoint checks the authorization header, then the repository
 * id, then maps its body with an overloaded toOptions before calling the service, and it turns
 * ArchiveMigrateException into InvalidRequestException. toResponse turns each returned status into
 * an ArchiveMigrateResponseArrayV1Dto, and withStatusLink then adds a link to that status.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.archive.migrate;

import static com.syvevan.mobius.view.webtier.vdrnet.constants.archive.migrate.ArchiveMigrateConstants.*;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.hateoas.HttpMethod;
import com.syvevan.mobius.view.webtier.hateoas.Link;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.lcupdate.ArchiveLCUpdateRequestV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateRequestV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateResponseArrayV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.migrate.ArchiveMigrateResponseV1DTO;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.migrate.ArchiveMigrateException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.lcupdate.ArchiveLCUpdateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatus;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.migrate.ArchiveMigrateStatusRequest;
import com.syvevan.mobius.view.webtier.vdrnet.rest.VdrRestResource;
import com.syvevan.mobius.view.webtier.vdrnet.services.archive.migrate.MobiusArchiveMigrateService;

import java.util.stream.Collectors;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Runs rule migrations and ad hoc migrations (LC updates) on the report versions of a VDR repository, and answers
 * the status of a migration.
 */
@Component
@Path(ARCHIVE_MIGRATE_REQUEST)
public class ArchiveMigrateResource extends VdrRestResource {

    /**
     * Injected by Spring; receives the repository id and the user with every call.
     */
    @Autowired
    private MobiusArchiveMigrateService archiveMigrateService;

    /**
     * Shares its path with lcUpdate; JAX-RS picks between the two POST methods by the request's
     * content type.
     */
    @POST
    @Consumes(ARCHIVE_MIGRATE_V1)
    @Produces(ARCHIVE_MIGRATE_STATUS_V1)
    public Response migrate(@HeaderParam(ARCHIVE_MIGRATE_AUTHORIZATION_HEADER) String authorization,
                            @PathParam(PATH_PARAM_REPOSITORY_ID) String repositoryId,
                            ArchiveMigrateRequestV1DTO body) {
        // Checked first, so a bad authorization header fails with NotAuthorizedException before
        // the repository or body is looked at.
        VdrUserInfo userInfo = vdrUserInfo(authorization);
        requireRepository(repositoryId);
        try {
            // toOptions runs as an argument inside the try, so a missing body fails as
            // InvalidRequestException before the service is called.
            return Response.ok(withStatusLink(repositoryId,
                    archiveMigrateService.migrate(repositoryId, userInfo, toOptions(body)))).build();
        } catch (ArchiveMigrateException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    /**
     * Follows the same flow as migrate, but the body is mapped to ArchiveLCUpdateOptions and sent
     * to the service's lcUpdate.
     */
    @POST
    @Consumes(ARCHIVE_LCUPDATE_V1)
    @Produces(ARCHIVE_MIGRATE_STATUS_V1)
    public Response lcUpdate(@HeaderParam(ARCHIVE_MIGRATE_AUTHORIZATION_HEADER) String authorization,
                             @PathParam(PATH_PARAM_REPOSITORY_ID) String repositoryId,
                             ArchiveLCUpdateRequestV1DTO body) {
        VdrUserInfo userInfo = vdrUserInfo(authorization);
        requireRepository(repositoryId);
        try {
            // A null LC update body is rejected here in the same way as in migrate.
            return Response.ok(withStatusLink(repositoryId,
                    archiveMigrateService.lcUpdate(repositoryId, userInfo, toOptions(body)))).build();
        } catch (ArchiveMigrateException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    @GET
    @Path(ARCHIVE_MIGRATE_STATUS_STATUS_ID)
    @Produces(ARCHIVE_MIGRATE_STATUS_V1)
    public Response getMigrateStatus(@HeaderParam(ARCHIVE_MIGRATE_AUTHORIZATION_HEADER) String authorization,
                                     @PathParam(PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                     @PathParam(PATH_PARAM_STATUS_ID) String statusId) {
        VdrUserInfo userInfo = vdrUserInfo(authorization);
        requireRepository(repositoryId);
        try {
            // The status id from the path is wrapped in an ArchiveMigrateStatusRequest, whose
            // equality follows that id alone.
            ArchiveMigrateStatus status = archiveMigrateService.getMigrateStatus(repositoryId, userInfo,
                    new ArchiveMigrateStatusRequest(statusId));
            // A missing status becomes NotFoundException, which is not an ArchiveMigrateException
            // and so passes the catch unchanged.
            if (status == null) {
                throw new NotFoundException("Migration status " + statusId + " was not found.");
            }
            return Response.ok(withStatusLink(repositoryId, status)).build();
        } catch (ArchiveMigrateException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    /**
     * Copies the rule fields of the body one for one into fresh options; the body's processing
     * options go to the amigrate processing options. Values are not checked here, so a null field
     * stays null.
     */
    static ArchiveMigrateOptions toOptions(ArchiveMigrateRequestV1DTO body) throws ArchiveMigrateException {
        // A null body is the only case refused here.
        if (body == null) {
            throw new ArchiveMigrateException("The request has no migration rule.");
        }
        ArchiveMigrateOptions options = new ArchiveMigrateOptions();
        options.setReportID(body.getReportId());
        options.setReportVersion(body.getReportVersion());
        options.setDays(body.getDays());
        options.setAmigrateProcessingOptions(body.getProcessingOptions());
        options.setEarliestVersion(body.getEarliestVersion());
        options.setEarliestByDay(body.getEarliestByDay());
        return options;
    }

    /**
     * Copies the ad hoc migration fields of the body into fresh LC update options and checks only
     * that the body exists.
     */
    static ArchiveLCUpdateOptions toOptions(ArchiveLCUpdateRequestV1DTO body) throws ArchiveMigrateException {
        if (body == null) {
            throw new ArchiveMigrateException("The request has no migration.");
        }
        ArchiveLCUpdateOptions options = new ArchiveLCUpdateOptions();
        options.setReportId(body.getReportId());
        options.setReportVersion(body.getReportVersion());
        // The two action enums are bridged through their value strings: the DTO action's value()
        // is looked up with fromValue, and a missing action stays null.
        options.setMigrationAction(body.getMigrationAction() == null ? null
                : ArchiveLCUpdateOptions.MigrationAction.fromValue(body.getMigrationAction().value()));
        options.setLocation(body.getLocation());
        options.setInstanceToProcess(body.getInstanceToProcess());
        options.setCurrentInstance(body.getCurrentInstance());
        options.setRetention(body.getRetention());
        options.setIntermediateRetention(body.getIntermediateRetention());
        options.setYearEndRetention(body.getYearEndRetention());
        options.setProcessingOptions(body.getProcessingOptions());
        options.setEarliestVersion(body.getEarliestVersion());
        return options;
    }

    /**
     * Copies the status id, overall status and error message, then maps each report status, in
     * order, to a DTO with its id, pre-processed count and processed versions. An empty list gives
     * an empty list, and the report status list must not be null.
     */
    static ArchiveMigrateResponseArrayV1Dto toResponse(ArchiveMigrateStatus status) {
        ArchiveMigrateResponseArrayV1Dto response = new ArchiveMigrateResponseArrayV1Dto();
        response.setStatusID(status.getStatusID());
        response.setOverAllStatus(status.getOverAllStatus());
        response.setErrorMessage(status.getErrorMessage());
        response.setReportStatus(status.getReportStatus().stream().map(reportStatus -> {
            ArchiveMigrateResponseV1DTO dto = new ArchiveMigrateResponseV1DTO();
            dto.setReportId(reportStatus.getReportId());
            dto.setPreProcessedCount(reportStatus.getPreProcessedCount());
            dto.setProcessedVersions(reportStatus.getProcessedVersions());
            return dto;
        }).collect(Collectors.toList()));
        return response;
    }

    /**
     * Builds the response first, then generates a GET link to the status URL with the repository
     * id and status id filled in.
     */
    private ArchiveMigrateResponseArrayV1Dto withStatusLink(String repositoryId, ArchiveMigrateStatus status) {
        ArchiveMigrateResponseArrayV1Dto response = toResponse(status);
        HateoasLink link = generateLink(ARCHIVE_MIGRATION_STATUS_REL, url().path(ARCHIVE_MIGRATE_REQUEST + ARCHIVE_MIGRATE_STATUS_STATUS_ID)
                .resolveTemplate(PATH_PARAM_REPOSITORY_ID, repositoryId)
                .resolveTemplate(PATH_PARAM_STATUS_ID, status.getStatusID()), HateoasLink.MethodEnum.GET);
        // The link is added only when it has an href, so a response may carry no link.
        if (link.getHref() != null) {
            response.addLink(new Link(link.getRel(), link.getHref(), HttpMethod.GET));
        }
        return response;
    }
}
