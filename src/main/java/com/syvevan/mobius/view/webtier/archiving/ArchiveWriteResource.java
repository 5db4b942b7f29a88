/*
 * Handles archive write and archive delete requests for one repository. The POST handler builds
 * ArchiveOptions from the query flags. It derives the specification variant from the request
 * Content-Type and the specification media type that the reader recorded. archive() then parses
 * the specification text into that variant's DTO and calls the matching ArchiveService method.
 * Each returned status becomes a response with a self link and a status link. The DELETE handler
 * checks that every document ID belongs to the repository before asking the service to delete
 * them.
 */
package com.syvevan.mobius.view.webtier.archiving;

import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.LISTFILE_V1;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.LIST_DOCIDS_V1;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.METADATA_V2;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.METADATA_V3;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.POLICY_V2;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.POLICY_V3;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.read;

import com.syvevan.mobius.view.core.archiving.PolicyBasedArchivingVersion;
import com.syvevan.mobius.view.core.archiving.exceptions.ArchiveWriteException;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.pojos.IncludeUnmappedIndexOption;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService;
import com.syvevan.mobius.view.core.common.services.aspects.Audit;
import com.syvevan.mobius.view.webtier.api.ArchiveWriteApi;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteListFileRequest;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceAttachedWithPoliciesRequestV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceAttachedWithPoliciesV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithMetadataArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithPoliciesArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithPoliciesV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithDocumentIdsArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV2Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesRequestDto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesV2Dto;
import com.syvevan.mobius.view.webtier.content.rest.api.CommonRestResource;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.ArchiveWriteRuntimeException;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Archives documents in each documented variant (chosen by the Content-Type and, for multipart bodies, by the
 * archiving specification's media type) and deletes archived documents.
 */
@Component
public class ArchiveWriteResource extends CommonRestResource implements ArchiveWriteApi {

    /**
     * Does the archiving and deletion; this class only validates input, converts between DTOs and
     * service objects, and shapes the responses.
     */
    @Autowired
    private ArchiveService archiveService;

    /**
     * Deletes a batch of documents only when every one of them belongs to the repository in the
     * path.
     */
    @Override
    @Audit(eventId = "ArchiveDelete", entityName = "Document", processCategoryName = "Archiving")
    public Response deleteRepositoriesRepositoryIdDocuments(String repositoryId, List<String> documentId) {
        // The repository is checked before any document IDs are looked at.
        requireRepository(repositoryId);
        // A missing or empty documentid list is answered with a 400, not treated as an empty
        // delete.
        if (documentId == null || documentId.isEmpty()) {
            throw new BadRequestException("Give the documents to delete with the documentid query parameter.");
        }
        // All IDs are checked before the service is called, so one ID from another repository
        // fails the whole request with 404 and nothing is deleted.
        for (String id : documentId) {
            // getRepositoryId derives the owning repository from the document ID; calling equals
            // on repositoryId keeps a null result from matching.
            if (!repositoryId.equals(getRepositoryId(id))) {
                throw new NotFoundException("Repository " + repositoryId + " has no document " + id + ".");
            }
        }
        try {
            // The whole list goes to the service in one call; a checked ArchiveWriteException is
            // rethrown unchecked so it can leave this JAX-RS method.
            archiveService.deleteArchive(documentId);
        } catch (ArchiveWriteException e) {
            throw new ArchiveWriteRuntimeException(e);
        }
        // A successful delete answers 204 with no body.
        return Response.noContent().build();
    }

    /**
     * Archives the documents described by the request body and answers with one status, or a list
     * of statuses, each with its links.
     */
    @Override
    @Audit(eventId = "ArchiveWrite", entityName = "Document", processCategoryName = "Archiving")
    public Response postRepositoriesRepositoryIdDocuments(String contentType, String accept, String repositoryId,
            ArchiveWriteWithMetadataMultipartRequest request, Boolean continueOnError, Boolean deleteInput,
            Boolean multiReportOption, Boolean returnIds, Boolean returnMetadata, String serverWarningLevel,
            Integer responseWaitTime, String checkoutId, Boolean pagination, Boolean annotation, Boolean useAllPolicies,
            Boolean usePolicySelectionRules, String policyGroupId, String documentName, String verboseLevel) {
        requireRepository(repositoryId);
        // Every query flag, including null for an absent parameter, is handed to the converter,
        // which builds the service options from them.
        ArchiveOptions options = ArchiveWriteConverter.options(continueOnError, deleteInput, multiReportOption,
                returnIds, returnMetadata, serverWarningLevel, responseWaitTime, checkoutId, pagination, annotation,
                useAllPolicies, usePolicySelectionRules, policyGroupId, documentName, verboseLevel);
        // The raw Content-Type header is parsed again here because the request DTO keeps only the
        // specification part's media type.
        MediaType mediaType = MediaType.valueOf(contentType);
        // For a JSON body both inputs come from the same header; for multipart, the first part's
        // media type settles which of the six variants applies.
        String specificationType = ArchiveWriteConverter.specificationType(mediaType, request.getSpecificationMediaType());
        List<ArchiveWriteStatus> statuses;
        try {
            // Whether the body is multipart decides whether the documents arrive as attached parts
            // or are only referred to from the specification.
            statuses = archive(repositoryId, specificationType, ArchiveWriteRequestReader.isMultipart(mediaType), request,
                    options);
        } catch (ArchiveWriteException e) {
            throw new ArchiveWriteRuntimeException(e);
        }
        // Document IDs and metadata appear only as the options ask. The repository's index
        // definitions are fetched once for each status. The self link comes first and the status
        // link, built from that status's ID, second.
        List<ArchiveWriteStatusResponse> responses = statuses.stream().map(status -> ArchiveWriteConverter.toResponse(
                status, options.isReturnDocumentIds(), options.isReturnMetadata(),
                repositoryService.getRepositoryIndexes(repositoryId), getBaseURI())
                .addLinksItem(generateLink("self", HateoasLink.MethodEnum.POST, buildHref(urlSelf())))
                .addLinksItem(ArchiveWriteConverter.statusLink(getBaseURI(), repositoryId, status.getStatusId())))
                .collect(Collectors.toList());
        // a link that DirectConnect suppresses comes back without href and is left out
        responses.forEach(response -> response.getLinks().removeIf(link -> link.getHref() == null));
        // The two metadata variants answer with the first response object alone and the others
        // with the whole array; the metadata V3 path wraps its single status in a list so this
        // step stays uniform.
        boolean single = METADATA_V2.equals(specificationType) || METADATA_V3.equals(specificationType);
        // Every successful archive answers 201 Created, whichever variant was used.
        return Response.status(Response.Status.CREATED).entity(single ? responses.get(0) : responses).build();
    }

    /**
     * Calls the archive service method of the specification's variant: metadata archiving answers a single status,
     * the others a list.
     */
    private List<ArchiveWriteStatus> archive(String repositoryId, String specificationType, boolean attached,
            ArchiveWriteWithMetadataMultipartRequest request, ArchiveOptions options) throws ArchiveWriteException {
        // The same raw text is parsed differently in each case by the converter's read, into the
        // DTO class of that variant.
        String specification = request.getSpecification();
        switch (specificationType) {
            // Attached requests read the V2 DTO and pair it with the binary parts; referred
            // requests read the V1 DTO. Aux-control parts are not passed on in this case.
            case METADATA_V2:
                return archiveService.archiveWithMetadata(attached
                        ? ArchiveWriteConverter.withMetadata(read(specification, InputSourceWithMetadataArrayV2Dto.class),
                        request.getBinaryParts())
                        : ArchiveWriteConverter.withMetadata(read(specification, InputSourceWithMetadataArrayV1Dto.class)),
                        repositoryId, options, null, IncludeUnmappedIndexOption.NO);
            // Makes the same attached or referred choice as V2 with the V3 DTOs. The service
            // returns one status, which List.of wraps in an immutable one-element list.
            case METADATA_V3:
                return List.of(archiveService.archiveWithEnhancedMetadata(attached
                        ? ArchiveWriteConverter.withEnhancedMetadata(read(specification,
                        InputSourceWithMetadataArrayV3Dto.class), request.getBinaryParts())
                        : ArchiveWriteConverter.withEnhancedMetadata(read(specification,
                        InputSourceReferredWithMetadataArrayV3Dto.class)),
                        repositoryId, options, null, IncludeUnmappedIndexOption.NO));
            // Attached policy requests also pass the aux-control parts. Referred ones read a V1
            // array and pass only its objects. The version constant tells the service which JSON
            // policy format the specification uses.
            case POLICY_V2:
                return archiveService.archiveWithPolicy(attached
                        ? ArchiveWriteConverter.withPolicies(read(specification,
                        new TypeReference<InputSourceWithPoliciesRequestDto<InputSourceWithPoliciesV2Dto>>() {
                        }), request.getBinaryParts(), request.getAuxControlParts())
                        : ArchiveWriteConverter.withPolicies(read(specification,
                        new TypeReference<InputSourceWithPoliciesArrayV1Dto<InputSourceWithPoliciesV1Dto>>() {
                        }).getObjects()),
                        repositoryId, options, PolicyBasedArchivingVersion.ARCHIVE_WRITE_POLICY_JSON_V2);
            // Works like POLICY_V2, but with the V3 attached and referred DTOs and the V3 version
            // constant.
            case POLICY_V3:
                return archiveService.archiveWithPolicy(attached
                        ? ArchiveWriteConverter.withPolicies(read(specification,
                        new TypeReference<InputSourceAttachedWithPoliciesRequestV3Dto<InputSourceAttachedWithPoliciesV3Dto>>() {
                        }), request.getBinaryParts(), request.getAuxControlParts())
                        : ArchiveWriteConverter.withPolicies(read(specification,
                        new TypeReference<InputSourceReferredWithPoliciesArrayV3Dto<InputSourceReferredWithPoliciesV3Dto>>() {
                        }).getObjects()),
                        repositoryId, options, PolicyBasedArchivingVersion.ARCHIVE_WRITE_POLICY_JSON_V3);
            // The attached flag plays no part here; the list file is read from the specification
            // alone.
            case LISTFILE_V1:
                return archiveService.archiveWithListFile(
                        ArchiveWriteConverter.listFile(read(specification, ArchiveWriteListFileRequest.class)),
                        repositoryId, options);
            // The parsed DTO is kept in a variable because it supplies both the document ID list
            // and the index joining mode.
            case LIST_DOCIDS_V1:
                InputSourceWithDocumentIdsArrayV1Dto documentIds = read(specification,
                        InputSourceWithDocumentIdsArrayV1Dto.class);
                return archiveService.archiveWithListDocumentIds(ArchiveWriteConverter.withDocumentIds(documentIds),
                        repositoryId, options, ArchiveWriteConverter.indexJoiningMode(documentIds));
            // Any other specification type is answered with a 400 that names it.
            default:
                throw new BadRequestException("Unsupported archiving specification " + specificationType + ".");
        }
    }
}
