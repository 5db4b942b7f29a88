/*
 * Holds static rules for archive writes over REST, and no instances are made. First,
 * specificationType checks the specification's media type against a multipart request's TYPE. Then
 * read parses the specification with one shared JSON mapper, and options turns the query
 * parameters into ArchiveOptions. One of the withX, listFile or withDocumentIds converters then
 * builds service pojos. Every converter goes through objects, which rejects an empty specification
 * and any mismatch between objects and attached body parts. Afterwards, toResponse and statusLink
 * turn the service's status into a response with HATEOAS links built on the caller's base URI.
 */
package com.syvevan.mobius.view.webtier.archiving;

import static com.syvevan.mobius.view.webtier.hateoas.BaseRestResource.buildHref;
import static com.syvevan.mobius.view.webtier.hateoas.BaseRestResource.generateLink;

import com.syvevan.mobius.view.core.archiving.pojos.ArchiveListFileRequest;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.pojos.DocumentIdStatus;
import com.syvevan.mobius.view.core.archiving.pojos.EnhancedMetadataGroup;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithDocumentId;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicy;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyRequest;
import com.syvevan.mobius.view.core.archiving.pojos.PageBasedEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService.IndexJoiningMode;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteListFileRequest;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse.DocumentStatus;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse.MetadataField;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest.Part;
import com.syvevan.mobius.view.webtier.archiving.dto.MetadataGroup;
import com.syvevan.mobius.view.webtier.common.RestJsonMapperFactory;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceAttachedWithPoliciesV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithMetadataArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithMetadataV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithDocumentIdV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithDocumentIdsArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV2Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataV2Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesRequestDto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithPoliciesV2Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.NameValuePairDto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.SourceDto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.SourceV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.TargetDto;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriBuilder;

/**
 * The rules of archive writing over REST: which archiving specification a request carries, and the conversions of
 * the request's DTOs and query parameters into the archive service's pojos and of its statuses into responses.
 */
final class ArchiveWriteConverter {

    /**
     * The version suffix distinguishes the specification formats. Each format has its own DTO
     * shape and converter.
     */
    static final String METADATA_V2 = "application/vnd.asg-mobius-archive-write-metadata.v2+json";
    static final String METADATA_V3 = "application/vnd.asg-mobius-archive-write-metadata.v3+json";
    static final String POLICY_V2 = "application/vnd.asg-mobius-archive-write-policy.v2+json";
    static final String POLICY_V3 = "application/vnd.asg-mobius-archive-write-policy.v3+json";
    static final String LISTFILE_V1 = "application/vnd.asg-mobius-archive-write-listfile.v1+json";
    static final String LIST_DOCIDS_V1 = "application/vnd.asg-mobius-archive-write-list-docids.v1+json";
    /**
     * A multipart body of this type counts as TYPE=metadata even without the TYPE parameter.
     */
    static final String MULTIPART_METADATA_V1 = "multipart/vnd.asg-mobius-archive-write-metadata.v1";
    static final String DOCUMENT_REL = "http://www/asg/com/mobius/rel/document";
    static final String ARCHIVING_STATUS_REL = "http://www/asg/com/mobius/rel/archivingstatus";
    /**
     * Only a document status equal to exactly this string gets a link to the archived document.
     */
    static final String COMPLETED = "completed";

    /**
     * A single mapper serves every read. Jackson's ObjectMapper can be shared across threads for
     * reading once it is configured.
     */
    private static final ObjectMapper MAPPER = RestJsonMapperFactory.createObjectMapper();

    private ArchiveWriteConverter() {
    }

    /**
     * @param contentType           the request's Content-Type
     * @param specificationType     the media type of the archiving specification: the JSON body's, or the first
     *                              body part's of a multipart body
     * @return the specification's media type, checked against the multipart TYPE (metadata or policy)
     */
    static String specificationType(MediaType contentType, String specificationType) {
        // A JSON body's specification type is returned unchecked. Only multipart bodies are
        // matched against TYPE.
        if (!ArchiveWriteRequestReader.isMultipart(contentType)) {
            return specificationType;
        }
        // With Content-Type multipart/mixed;TYPE=policy, type becomes policy and only the two
        // policy types are allowed. A missing TYPE becomes the empty string and is rejected.
        String type = MULTIPART_METADATA_V1.equals(ArchiveWriteRequestReader.typeAndSubtype(contentType)) ? "metadata"
                : contentType.getParameters().getOrDefault("TYPE", "");
        List<String> allowed;
        if (type.equalsIgnoreCase("metadata")) {
            allowed = List.of(METADATA_V2, METADATA_V3);
        } else if (type.equalsIgnoreCase("policy")) {
            allowed = List.of(POLICY_V2, POLICY_V3);
        } else {
            throw new BadRequestException("A multipart/mixed request needs the parameter TYPE=metadata or TYPE=policy.");
        }
        // The specification type must equal one of the allowed strings exactly, with
        // case-sensitive string equality.
        if (!allowed.contains(specificationType)) {
            throw new BadRequestException("The first body part of a TYPE=" + type + " request must be an archiving "
                    + "specification of type " + String.join(" or ", allowed) + ", not " + specificationType + ".");
        }
        return specificationType;
    }

    /**
     * Both public overloads turn their type into a JavaType. That lets a TypeReference describe
     * generic types such as a list of DTOs.
     */
    static <T> T read(String json, Class<T> type) {
        return read(json, MAPPER.getTypeFactory().constructType(type));
    }

    static <T> T read(String json, TypeReference<T> type) {
        return read(json, MAPPER.getTypeFactory().constructType(type));
    }

    private static <T> T read(String json, JavaType type) {
        try {
            // A null body, a blank body and the JSON literal null all end in the same
            // no-specification error.
            T value = json == null || json.isBlank() ? null : MAPPER.readValue(json, type);
            if (value == null) {
                throw new BadRequestException("The request has no archiving specification.");
            }
            return value;
        } catch (JsonProcessingException e) {
            // Jackson's original message leaves out the parse location, so the 400 carries only
            // the description of the problem.
            throw new BadRequestException("Invalid archiving specification: " + e.getOriginalMessage());
        }
    }

    /**
     * Every query parameter of the archive write request; absent flags are false except annotation, which is true.
     */
    static ArchiveOptions options(Boolean continueOnError, Boolean deleteInput, Boolean multiReportOption,
            Boolean returnIds, Boolean returnMetadata, String serverWarningLevel, Integer responseWaitTime,
            String checkoutId, Boolean pagination, Boolean annotation, Boolean useAllPolicies,
            Boolean usePolicySelectionRules, String policyGroupId, String documentName, String verboseLevel) {
        // The regex must match the whole string, so only 0, 1 or 2 pass. Values such as 00 or " 1"
        // are rejected. A null level skips the check and is never set.
        if (verboseLevel != null && !verboseLevel.matches("[012]")) {
            throw new BadRequestException("verboselevel must be 0, 1 or 2.");
        }
        ArchiveOptions options = new ArchiveOptions();
        // Boolean.TRUE.equals turns null and false into false, so an absent flag is off.
        options.setContinueOnError(Boolean.TRUE.equals(continueOnError));
        options.setDeleteInput(Boolean.TRUE.equals(deleteInput));
        options.setMultiReportOption(Boolean.TRUE.equals(multiReportOption));
        options.setReturnDocumentIds(Boolean.TRUE.equals(returnIds));
        options.setReturnMetadata(Boolean.TRUE.equals(returnMetadata));
        // A null warning level leaves whatever value ArchiveOptions already holds.
        if (serverWarningLevel != null) {
            options.setServerWarningLevel(serverWarningLevel);
        }
        // An absent wait time becomes 0.
        options.setResponseWaitTime(responseWaitTime == null ? 0 : responseWaitTime);
        options.setCheckoutId(checkoutId);
        options.setPagination(Boolean.TRUE.equals(pagination));
        // Annotation is on unless the request explicitly sends false.
        options.setAnnotation(annotation == null || annotation);
        options.setUseAllPolicies(Boolean.TRUE.equals(useAllPolicies));
        options.setUsePolicySelectionRules(Boolean.TRUE.equals(usePolicySelectionRules));
        options.setPolicyGroupId(policyGroupId);
        options.setDocumentName(documentName);
        if (verboseLevel != null) {
            options.setVerboseLevel(verboseLevel);
        }
        return options;
    }

    /**
     * metadata.v2 specification with attached documents: object i describes body part i.
     */
    static List<InputSourceWithMetadata> withMetadata(InputSourceWithMetadataArrayV2Dto specification, List<Part> parts) {
        // objects() has already checked that there are as many parts as objects, so parts.get(i)
        // below stays in range and pairs object i with part i.
        List<InputSourceWithMetadataV2Dto> objects = objects(specification.getObjects(), parts);
        List<InputSourceWithMetadata> sources = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            InputSourceWithMetadataV2Dto object = objects.get(i);
            InputSourceWithMetadata source = new InputSourceWithMetadata();
            source.setContent(dataHandler(parts.get(i)));
            source.setEncoding(object.getEncoding());
            source.setDocumentClassId(object.getDocumentClassId());
            source.setMimeExtension(object.getMimeExtension());
            source.setMetadata(nameValuePairs(object.getMetadata()));
            sources.add(source);
        }
        return sources;
    }

    /**
     * metadata.v2 JSON body: documents given by URL.
     */
    static List<InputSourceWithMetadata> withMetadata(InputSourceWithMetadataArrayV1Dto specification) {
        List<InputSourceWithMetadata> sources = new ArrayList<>();
        for (InputSourceWithMetadataV1Dto object : objects(specification.getObjects(), null)) {
            // Replacing a missing source or target with an empty DTO keeps the getters below from
            // failing on null. The fields then take the empty DTO's values.
            SourceDto from = object.getSource() == null ? new SourceDto() : object.getSource();
            TargetDto to = object.getTarget() == null ? new TargetDto() : object.getTarget();
            InputSourceWithMetadata source = new InputSourceWithMetadata();
            source.setContentUrl(from.getContentUrl());
            source.setEncoding(from.getEncoding());
            source.setDocumentClassId(to.getDocumentClassId());
            source.setMimeExtension(to.getMimeExtension());
            source.setMetadata(nameValuePairs(object.getMetadata()));
            sources.add(source);
        }
        return sources;
    }

    /**
     * metadata.v3 specification with its single attached document, which all metadata entries describe.
     */
    static InputSourceWithEnhancedMetadata withEnhancedMetadata(InputSourceWithMetadataArrayV3Dto specification,
            List<Part> parts) {
        // Zero parts or two or more parts are both rejected, because every metadata entry
        // describes this one document.
        if (parts.size() != 1) {
            throw new BadRequestException("A metadata.v3 specification takes a single attached document, not "
                    + parts.size() + ".");
        }
        InputSourceWithEnhancedMetadata source = new InputSourceWithEnhancedMetadata();
        source.setContent(dataHandler(parts.get(0)));
        source.setPageBasedEnhancedMetadataList(new ArrayList<>());
        // Parts are passed as null because the entries are not paired with parts. Each entry
        // becomes a page with no content URL, describing the single attached document.
        for (InputSourceWithMetadataV3Dto object : objects(specification.getObjects(), null)) {
            source.getPageBasedEnhancedMetadataList().add(page(null, object.getEncoding(), object.getDocumentClassId(),
                    object.getMimeExtension(), object.getMetadataList()));
        }
        return source;
    }

    /**
     * metadata.v3 JSON body: each entry is a document given by URL.
     */
    static InputSourceWithEnhancedMetadata withEnhancedMetadata(InputSourceReferredWithMetadataArrayV3Dto specification) {
        InputSourceWithEnhancedMetadata source = new InputSourceWithEnhancedMetadata();
        source.setPageBasedEnhancedMetadataList(new ArrayList<>());
        for (InputSourceReferredWithMetadataV3Dto object : objects(specification.getObjects(), null)) {
            SourceDto from = object.getSource() == null ? new SourceDto() : object.getSource();
            TargetDto to = object.getTarget() == null ? new TargetDto() : object.getTarget();
            // Here each page has its own content URL, since the documents are fetched rather than
            // attached.
            source.getPageBasedEnhancedMetadataList().add(page(from.getContentUrl(), from.getEncoding(),
                    to.getDocumentClassId(), to.getMimeExtension(), object.getMetadataList()));
        }
        return source;
    }

    /**
     * policy.v2 or v3 specification with attached documents: object i describes body part i. A single auxiliary
     * control part is the control file of all documents; several apply to the documents in their order.
     */
    static InputSourceWithPolicyRequest withPolicies(InputSourceWithPoliciesRequestDto<? extends InputSourceWithPoliciesV2Dto> specification,
            List<Part> parts, List<Part> auxControlParts) {
        List<? extends InputSourceWithPoliciesV2Dto> objects = objects(specification.getObjects(), parts);
        // Control parts may number 0, 1, or exactly as many as the documents. For example, 3
        // documents with 2 control parts are rejected, while 0 control parts are accepted.
        if (auxControlParts.size() > 1 && auxControlParts.size() != objects.size()) {
            throw new BadRequestException("There are " + auxControlParts.size() + " auxiliary control parts for "
                    + objects.size() + " document(s).");
        }
        for (int i = 0; i < objects.size(); i++) {
            // The attached content is written onto the specification's own objects, and the loop
            // below copies it from there.
            objects.get(i).setContent(dataHandler(parts.get(i)));
        }
        // A single control part becomes the request-level control file. With none or several, the
        // request-level control file is null.
        specification.setControlFile(auxControlParts.size() == 1 ? dataHandler(auxControlParts.get(0)) : null);
        List<InputSourceWithPolicy> sources = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            InputSourceWithPoliciesV2Dto object = objects.get(i);
            InputSourceWithPolicy source = new InputSourceWithPolicy();
            source.setContent(object.getContent());
            source.setEncoding(object.getEncoding());
            source.setDocumentClassId(object.getDocumentClassId());
            source.setMimeExtension(object.getMimeExtension());
            source.setPolicies(object.getPolicies());
            // With several control parts, document i gets control part i, so the order of the
            // control parts matters.
            if (auxControlParts.size() > 1) {
                source.setControlFile(dataHandler(auxControlParts.get(i)));
            }
            // Only v3 objects carry an original filename and a source timestamp. For v2 objects
            // these stay unset.
            if (object instanceof InputSourceAttachedWithPoliciesV3Dto) {
                source.setOriginalFilename(((InputSourceAttachedWithPoliciesV3Dto) object).getOriginalFilename());
                source.setSourceTimestamp(((InputSourceAttachedWithPoliciesV3Dto) object).getSourceTimestamp());
            }
            sources.add(source);
        }
        return new InputSourceWithPolicyRequest(sources, specification.getControlFile());
    }

    /**
     * policy.v2 or v3 JSON body: documents and control files given by URL.
     */
    static InputSourceWithPolicyRequest withPolicies(List<? extends InputSourceWithPoliciesV1Dto> objects) {
        List<InputSourceWithPolicy> sources = new ArrayList<>();
        // objects() is called without parts here only to reject an empty list.
        for (InputSourceWithPoliciesV1Dto object : objects(objects, null)) {
            SourceDto from = object.getSource() == null ? new SourceDto() : object.getSource();
            TargetDto to = object.getTarget() == null ? new TargetDto() : object.getTarget();
            InputSourceWithPolicy source = new InputSourceWithPolicy();
            source.setContentUrl(from.getContentUrl());
            source.setEncoding(from.getEncoding());
            source.setDocumentClassId(to.getDocumentClassId());
            source.setMimeExtension(to.getMimeExtension());
            source.setPolicies(object.getPolicies());
            source.setControlFileUrl(object.getControlFile());
            // Only a v3 source carries filename and timestamp, so v2 sources leave them unset.
            if (from instanceof SourceV3Dto) {
                source.setOriginalFilename(((SourceV3Dto) from).getOriginalFilename());
                source.setSourceTimestamp(((SourceV3Dto) from).getSourceTimestamp());
            }
            sources.add(source);
        }
        return new InputSourceWithPolicyRequest(sources);
    }

    static ArchiveListFileRequest listFile(ArchiveWriteListFileRequest specification) {
        ArchiveListFileRequest request = new ArchiveListFileRequest();
        // An empty or null URL list is rejected before any request is built.
        request.setListFileUrls(objects(specification.getListFileUrls(), null));
        return request;
    }

    static List<InputSourceWithDocumentId> withDocumentIds(InputSourceWithDocumentIdsArrayV1Dto specification) {
        List<InputSourceWithDocumentId> sources = new ArrayList<>();
        for (InputSourceWithDocumentIdV1Dto object : objects(specification.getObjects(), null)) {
            TargetDto to = object.getTarget() == null ? new TargetDto() : object.getTarget();
            InputSourceWithDocumentId source = new InputSourceWithDocumentId();
            // A missing source gives a null document ID rather than failing.
            source.setDocumentId(object.getSource() == null ? null : object.getSource().getDocumentId());
            source.setDocumentClassId(to.getDocumentClassId());
            source.setMimeExtension(to.getMimeExtension());
            source.setMetadata(nameValuePairs(object.getMetadata()));
            sources.add(source);
        }
        return sources;
    }

    static IndexJoiningMode indexJoiningMode(InputSourceWithDocumentIdsArrayV1Dto specification) {
        // Without a joining mode in the specification, APPEND is used.
        return specification.getIndexJoiningMode() == null ? IndexJoiningMode.APPEND : specification.getIndexJoiningMode();
    }

    /**
     * @param withDocuments whether to give the document statuses, with a link to each archived document
     * @param withMetadata  whether to give the documents' index values, described by the repository's indexes
     * @param baseUri       the base URI of the links
     */
    static ArchiveWriteStatusResponse toResponse(ArchiveWriteStatus status, boolean withDocuments, boolean withMetadata,
            List<RepositoryIndex> indexes, URI baseUri) {
        // The overall status fields are always copied, even when the document details are left
        // out.
        ArchiveWriteStatusResponse response = new ArchiveWriteStatusResponse()
                .statusID(status.getStatusId())
                .percentComplete(status.getPercentComplete())
                .status(status.getStatus())
                .statusMessage(status.getStatusMessage())
                .statusDetails(status.getStatusDetails());
        // Document statuses appear only when asked for and when the service returned some.
        // Otherwise the response has none.
        if (withDocuments && status.getDocumentStatuses() != null) {
            for (DocumentIdStatus document : status.getDocumentStatuses()) {
                DocumentStatus item = new DocumentStatus()
                        .documentId(document.getDocumentId())
                        .status(document.getStatus())
                        .statusMessage(document.getStatusMessage());
                // Metadata needs both flags, because it is nested inside the document statuses.
                if (withMetadata && document.getMetadata() != null) {
                    document.getMetadata().forEach(pair -> item.addMetadataFieldsItem(metadataField(pair, indexes)));
                }
                // Only a completed document with an ID gets a link. Its path appends the segments
                // documents and the ID to the base URI.
                if (COMPLETED.equals(document.getStatus()) && document.getDocumentId() != null) {
                    item.link(generateLink(DOCUMENT_REL, HateoasLink.MethodEnum.GET,
                            buildHref(UriBuilder.fromUri(baseUri).segment("documents", document.getDocumentId()))));
                }
                response.addDocumentStatusesItem(item);
            }
        }
        return response;
    }

    static HateoasLink statusLink(URI baseUri, String repositoryId, String statusId) {
        // The link path is repositories, the repository ID, archivingstatuses and the status ID,
        // appended to the base URI.
        return generateLink(ARCHIVING_STATUS_REL, HateoasLink.MethodEnum.GET,
                buildHref(UriBuilder.fromUri(baseUri).segment("repositories", repositoryId, "archivingstatuses", statusId)));
    }

    private static MetadataField metadataField(NameValuePair pair, List<RepositoryIndex> indexes) {
        // The first index whose name equals the key, compared case-sensitively, supplies the
        // display name and data type. With no match, or with null indexes, only the key name and
        // value are set.
        MetadataField field = new MetadataField().keyName(pair.getKeyName()).keyValue(pair.getKeyValue());
        (indexes == null ? List.<RepositoryIndex>of() : indexes).stream()
                .filter(index -> index.getName().equals(pair.getKeyName())).findFirst().ifPresent(index -> field
                        .displayName(index.getDisplayName())
                        .dataType(index.getType() == null ? null : index.getType().getValue()));
        return field;
    }

    /**
     * @param parts the attached documents, which must be as many as the objects; null when nothing is attached
     * @return the specification's objects
     */
    private static <T> List<T> objects(List<T> objects, List<Part> parts) {
        // A null or empty object list is a 400, so every converter receives at least one object.
        if (objects == null || objects.isEmpty()) {
            throw new BadRequestException("The archiving specification describes no document.");
        }
        // Null parts skip the count check. That is how the JSON-body converters ask only for the
        // non-empty check.
        if (parts != null && parts.size() != objects.size()) {
            throw new BadRequestException("The archiving specification describes " + objects.size()
                    + " document(s) but the request attaches " + parts.size() + ".");
        }
        return objects;
    }

    private static PageBasedEnhancedMetadata page(String contentUrl, String encoding, String documentClassId,
            String mimeExtension, List<MetadataGroup> groups) {
        PageBasedEnhancedMetadata page = new PageBasedEnhancedMetadata();
        page.setContentURL(contentUrl);
        page.setEncoding(encoding);
        page.setDocumentClassId(documentClassId);
        page.setMimeExtension(mimeExtension);
        // A null group list becomes an empty list rather than null.
        page.setMetadataList(groups == null ? new ArrayList<>() : groups.stream().map(ArchiveWriteConverter::group)
                .collect(Collectors.toList()));
        return page;
    }

    private static EnhancedMetadataGroup group(MetadataGroup from) {
        EnhancedMetadataGroup group = new EnhancedMetadataGroup();
        group.setGroupName(from.getGroupName());
        group.setGroupType(from.getGroupType());
        // Null fields or values become empty lists, and each value maps its key name and key value
        // onto a NameValuePair.
        group.setFields(from.getFields() == null ? new ArrayList<>() : from.getFields().stream().map(definition -> {
            EnhancedMetadataGroup.Field field = new EnhancedMetadataGroup.Field();
            field.setName(definition.getName());
            field.setType(definition.getType());
            field.setFormat(definition.getFormat());
            return field;
        }).collect(Collectors.toList()));
        group.setValues(from.getValues() == null ? new ArrayList<>() : from.getValues().stream()
                .map(value -> new NameValuePair(value.getKeyName(), value.getKeyValue())).collect(Collectors.toList()));
        return group;
    }

    private static List<NameValuePair> nameValuePairs(List<NameValuePairDto> metadata) {
        // Null metadata becomes an empty list. Each DTO's name and value become the pair's key
        // name and key value.
        return metadata == null ? new ArrayList<>() : metadata.stream()
                .map(pair -> new NameValuePair(pair.getName(), pair.getValue())).collect(Collectors.toList());
    }

    private static DataHandler dataHandler(Part part) {
        // Each getInputStream call opens a new stream over the part's bytes, so the content can be
        // read more than once. Writing is unsupported, and the name is the part's content ID.
        return new DataHandler(new DataSource() {
            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(part.getContent());
            }

            @Override
            public OutputStream getOutputStream() {
                throw new UnsupportedOperationException();
            }

            @Override
            public String getContentType() {
                return part.getMediaType();
            }

            @Override
            public String getName() {
                return part.getContentId();
            }
        });
    }
}
