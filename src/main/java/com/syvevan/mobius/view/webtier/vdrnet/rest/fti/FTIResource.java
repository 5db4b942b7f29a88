/*
 * Exposes REST endpoints for full-text index requests on a repository: submitting additions or
 * changes, submitting deletions, counting affected documents, listing and cancelling requests, and
 * reading one request's detail. The five POST handlers share the class path and are told apart
 * only by the Content-Type they consume. Every handler resolves the caller from the authorization
 * header first, then checks the repository through a validate helper or requireRepository, and
 * only then calls MobiusFTIService. Descriptor handlers pass a fixed list of allowed operations to
 * validation, while constraint handlers accept a missing body as empty constraints.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.fti;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.webtier.vdrnet.common.MobiusOperationStatusCode;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.constants.fti.FTIConstants;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.fti.FTIException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIConstraints;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDescriptor.FTIOperations;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusDetail;
import com.syvevan.mobius.view.webtier.vdrnet.rest.VdrRestResource;
import com.syvevan.mobius.view.webtier.vdrnet.services.fti.MobiusFTIService;

import java.util.Arrays;
import java.util.List;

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
 * Full-text indexes of a VDR repository: submits and deletes index requests, counts the documents of report versions,
 * lists and cancels the requests and answers a request's status by id. The request's media type selects the work.
 */
@Component
@Path(FTIConstants.FTI_WITHOUT_ADMINREST)
public class FTIResource extends VdrRestResource {

    /**
     * Allowed set passed to validateDescriptor for addOrModifyIndexes: ADD and MODIFY only.
     */
    private static final List<FTIOperations> SUBMIT_OPERATIONS = Arrays.asList(FTIOperations.ADD, FTIOperations.MODIFY);
    /**
     * Allowed set for deleteIndexes: DELETE only.
     */
    private static final List<FTIOperations> DELETE_OPERATIONS = Arrays.asList(FTIOperations.DELETE);
    /**
     * Every enum constant, so document counting offers all operations as allowed.
     */
    private static final List<FTIOperations> ALL_OPERATIONS = Arrays.asList(FTIOperations.values());

    @Autowired
    private MobiusFTIService ftiService;

    @POST
    @Consumes(FTIConstants.FTI_SUBMIT_REQUEST_V1)
    @Produces(FTIConstants.FTI_STATUS_V1)
    public Response addOrModifyIndexes(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                       @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                       FTIDescriptor descriptor) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        // Checks the repository and the descriptor before the service runs, with only ADD and
        // MODIFY allowed.
        validate(repositoryId, descriptor, SUBMIT_OPERATIONS);
        // Answers 201 Created, with the service's result object as the body unchanged.
        return Response.status(Response.Status.CREATED).entity(ftiService.addOrModifyIndexes(repositoryId, descriptor, userInfo)).build();
    }

    @POST
    @Consumes(FTIConstants.FTI_DELETE_REQUEST_V1)
    @Produces(FTIConstants.FTI_STATUS_V1)
    public Response deleteIndexes(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                  @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                  FTIDescriptor descriptor) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        validate(repositoryId, descriptor, DELETE_OPERATIONS);
        // Same shape as addOrModifyIndexes; only the allowed operation list and the service call
        // differ.
        return Response.status(Response.Status.CREATED).entity(ftiService.deleteIndexes(repositoryId, descriptor, userInfo)).build();
    }

    @POST
    @Consumes(FTIConstants.FTI_DOCUMENT_COUNT_REQUEST_V1)
    @Produces(FTIConstants.FTI_DOCUMENT_COUNT_V1)
    public Response getDocumentCountInfo(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                         @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                         FTIDescriptor descriptor) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        // Counting answers 200 OK rather than 201, and any operation is allowed in the descriptor.
        validate(repositoryId, descriptor, ALL_OPERATIONS);
        return Response.ok(ftiService.getDocumentCountInfo(repositoryId, descriptor, userInfo)).build();
    }

    @POST
    @Consumes(FTIConstants.FTI_STATUS_REQUEST_V1)
    @Produces(FTIConstants.FTI_STATUS_RESULTS_V1)
    public Response getStatuses(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                FTIConstraints constraints) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        // validate runs before the service and returns the constraints to use, which are never
        // null at this point.
        return Response.ok(ftiService.getStatuses(repositoryId, validate(repositoryId, constraints), userInfo)).build();
    }

    @POST
    @Consumes(FTIConstants.FTI_CANCEL_REQUEST_V1)
    @Produces(FTIConstants.FTI_STATUS_RESULTS_V1)
    public Response cancelFTIProcess(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                     @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization,
                                     FTIConstraints constraints) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        // Follows the same validation path as getStatuses, so a missing body becomes empty
        // constraints before the cancel call.
        return Response.ok(ftiService.cancelFTIProcess(repositoryId, validate(repositoryId, constraints), userInfo)).build();
    }

    @GET
    @Path(FTIConstants.FTI_STATUS_DETAIL_PATH)
    @Produces(FTIConstants.FTI_STATUS_DETAIL_V1)
    public Response getStatusDetail(@PathParam(FTIConstants.PATH_PARAM_REPOSITORY_ID) String repositoryId,
                                    @PathParam(FTIConstants.PATH_PARAM_STATUS_ID) String statusId,
                                    @HeaderParam(FTIConstants.VDR_AUTHORIZATION) String vdrAuthorization) {
        VdrUserInfo userInfo = vdrUserInfo(vdrAuthorization);
        // There is no body here, so only the repository is checked.
        requireRepository(repositoryId);
        FTIStatusDetail detail = ftiService.getStatusDetail(repositoryId, statusId, userInfo);
        // Every non-SUCCESS code is reported as 404 with the service's message. On success the
        // detail object itself is the response body.
        if (detail.getStatusCode() != MobiusOperationStatusCode.SUCCESS) {
            throw new NotFoundException(detail.getStatusMessage());
        }
        return Response.ok(detail).build();
    }

    /**
     * Shared by the three descriptor handlers. It checks the repository first, then has the
     * service check the descriptor against the allowed operations. An FTIException becomes
     * InvalidRequestException carrying the same message.
     */
    private void validate(String repositoryId, FTIDescriptor descriptor, List<FTIOperations> supportedOperations) {
        requireRepository(repositoryId);
        try {
            ftiService.validateDescriptor(descriptor, supportedOperations);
        } catch (FTIException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
    }

    /**
     * @return the constraints, or no constraints when the request has no body
     */
    private FTIConstraints validate(String repositoryId, FTIConstraints constraints) {
        requireRepository(repositoryId);
        // A request without a body reaches here as null, and new FTIConstraints replaces it so the
        // service always gets an object. The same object is returned, so the handler passes on
        // exactly what was validated.
        FTIConstraints checked = constraints == null ? new FTIConstraints() : constraints;
        try {
            ftiService.validateConstraints(checked);
        } catch (FTIException e) {
            throw new InvalidRequestException(e.getMessage(), e);
        }
        return checked;
    }
}
