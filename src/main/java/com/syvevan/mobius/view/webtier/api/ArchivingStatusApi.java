/*
 * Declares the JAX-RS contract for polling the progress of an archive write request. It is a
 * single GET that a client calls with the repository it targeted and the status ID it received
 * when submitting the request. The interface carries only routing, content negotiation and OpenAPI
 * documentation, and an implementing class supplies the behavior and builds the Response. The
 * Accept header is used for negotiation and is also passed to the method, so the implementation
 * can see which versioned body the client asked for.
 */
package com.syvevan.mobius.view.webtier.api;

import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.info.Info;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.servers.Server;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/repositories/{repositoryid}/archivingstatuses/{statusid}")
@OpenAPIDefinition(
        info = @Info(
                version = "1.0",
                title = "Document Archiving - Archiving",
                description = "REST services for archiving documents"
        ),
        servers = @Server(url="/rest")
)
public interface ArchivingStatusApi {

    /**
     * JAX-RS matches the request's Accept header against the three produced types, and it rejects
     * a request accepting none of them with 406 before this method runs. Under the documented
     * response, only the v5 vendor type includes the statusDetails array, while v2 and plain JSON
     * leave it out. For that reason the raw acceptHeader is handed to the method as well. Because
     * the method returns a raw Response, the implementation sets the status code, entity and
     * content type. The ArchiveWriteStatusResponse schema only documents the 200 body.
     */
    @GET
    @Produces(value = {
            "application/vnd.asg-mobius-archive-write-status.v2+json",
            "application/vnd.asg-mobius-archive-write-status.v5+json",
            MediaType.APPLICATION_JSON
        })
    @Operation(summary = "",
            description = "Returns the status of the archiving operation  * The service is currently supported by Mobius repositories 7.0 or later only.      ",
            tags = { "Archiving Status" })
    @ApiResponses(value = {
            @ApiResponse(responseCode = "200", description = "The returned schema contains the following attributes: ## Archive Write Status Response object fields description  The response contains JSON with the following attributes:  __statusID__ An Id that has opaque format and can be used to track the status of the archive request that was submitted.  __percentComplete__ The general progress of the archive operation.  __status__ Status of the operation. Can have one of the four possible values: completed, failed, inprogress, undefined.  __statusMessage__ This is optional value and can be empty. Returns the status message.  __statusDetails__ This is an array of processing details and is returned only with Accept : _application/vnd.asg-mobius-archive-write-status.v5+json_. This is an optional value and can be empty. Returns the array of processing details collected by the Mobius Server while processing the request, depending on the value of _verboselevel_ query parameter specified in Archive Write request. Mobius Server's current implementation clears processing details at server side once these are returned to the client, which implies that consecutive GET status request would return a new list of processing details at that moment, if there is any.  __documentStatuses__ An array of document statuses one per document that was in the request.    __documentId__   This is an opaque ID that will allow the user to retrieve the document from the repository.    __status__   Status of the operation for a specific document in the request. Can have one of the four possible values: completed, failed, inprogress, undefined.    __statusMessage__   This is optional value and can be empty. Returns the status message.    __metadataFields__   This an array of index values associated with the document.      * dataType - Data type of the metadata field. Possible values: Integer, Decimal, Boolean, Date or String.     * displayName - Display name of metadata field. It is repository dependent.     * keyName - Key name of metadata field.     * keyValue -Value of metadata field     * keyType - Possible values: document, title, info, HeaderLabel, HeaderValue, pageNumber or pageCount     * keyOrdinal - When keyType is document, HeaderLabel or HeaderValue, the keyOrdinal integer designates the order in which metadata is used to describe the source of a document, for example to describe part of a navigable path to the document.  For keyType=info, this value is ignored.    __link__   This link is returned if the document has been successfully archived. This is a HATEOAS link to retrieve the archived document. The rel is: http://www/asg/com/mobius/rel/document  __links__ This is an array of objects supporting HATEOAS navigation for the archive request. The link object contains these items:   * Self link for the archiving request   * Link to retrieve or check the status of the archiving request. The rel is: http://www/asg/com/mobius/rel/archivingstatus ", content = @Content(schema = @Schema(implementation = ArchiveWriteStatusResponse.class)))
    })
    public Response getRepositoriesRepositoryidArchivingstatusesStatusid(@Parameter(description = "The value of the Accept header should be   _application/vnd.asg-mobius-archive-write-status.v5+json_ when   processing details is to be returned, otherwise it should be   either _application/vnd.asg-mobius-archive-write-status.v2+json_   or _application/json_. ", required=true, schema=@Schema(allowableValues = {"application/vnd.asg-mobius-archive-write-status.v2+json","application/vnd.asg-mobius-archive-write-status.v5+json",MediaType.APPLICATION_JSON}))
            @HeaderParam("Accept") String acceptHeader
            ,@Parameter(description = "Opaque ID of the repository where document(s) are to be archived. The repository id can be obtained from the response of the REST API call that returns a list of repositories.", required=true)
            @PathParam("repositoryid") String repositoryid
            ,@Parameter(description = "status ID of that was returned when the archiving request was submitted initially", required=true)
            @PathParam("statusid") String statusid
    );
}
