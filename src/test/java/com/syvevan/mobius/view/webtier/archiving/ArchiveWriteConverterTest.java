/*
 * Tests the static conversions in ArchiveWriteConverter that turn archive-write REST input into
 * core archiving objects, and an ArchiveWriteStatus back into a response. JSON specifications are
 * parsed with the converter's own read method. Attached documents and control files are passed as
 * Part lists built by parts(), and their content is read back with text(). The response test puts
 * a mocked HashUtil into the static HashUtilHolder and clears it in a finally block, so later
 * tests do not see the mock.
 */
package com.syvevan.mobius.view.webtier.archiving;

import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.LIST_DOCIDS_V1;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.METADATA_V2;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.METADATA_V3;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.MULTIPART_METADATA_V1;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.POLICY_V2;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.read;
import static com.syvevan.mobius.view.webtier.archiving.ArchiveWriteConverter.specificationType;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.syvevan.mobius.view.core.archiving.pojos.ArchiveOptions;
import com.syvevan.mobius.view.core.archiving.pojos.ArchiveWriteStatus;
import com.syvevan.mobius.view.core.archiving.pojos.DocumentIdStatus;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithMetadata;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicy;
import com.syvevan.mobius.view.core.archiving.pojos.InputSourceWithPolicyRequest;
import com.syvevan.mobius.view.core.archiving.pojos.PageBasedEnhancedMetadata;
import com.syvevan.mobius.view.core.archiving.service.ArchiveService.IndexJoiningMode;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteStatusResponse;
import com.syvevan.mobius.view.webtier.archiving.dto.ArchiveWriteWithMetadataMultipartRequest.Part;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceAttachedWithPoliciesRequestV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceAttachedWithPoliciesV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithMetadataArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithPoliciesArrayV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceReferredWithPoliciesV3Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithDocumentIdsArrayV1Dto;
import com.syvevan.mobius.view.webtier.content.archiving.rest.dto.InputSourceWithMetadataArrayV2Dto;
import com.syvevan.mobius.view.webtier.hateoas.HashUtil;
import com.syvevan.mobius.view.webtier.hateoas.HashUtilHolder;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;
import com.syvevan.services.mobius.common.search.DataType;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.MediaType;

import org.junit.jupiter.api.Test;

class ArchiveWriteConverterTest {

    @Test
    void multipartTypeDecidesWhichSpecificationsMayComeFirst() {
        // The type parameter of a multipart media type decides which specification may come first;
        // "TYPE=policy" is expected to be accepted like "type=metadata".
        assertEquals(METADATA_V3, specificationType(MediaType.valueOf("multipart/mixed; type=metadata; boundary=b"), METADATA_V3));
        assertEquals(POLICY_V2, specificationType(MediaType.valueOf("multipart/mixed; TYPE=policy; boundary=b"), POLICY_V2));
        // The dedicated multipart metadata v1 type accepts a METADATA_V2 specification.
        assertEquals(METADATA_V2, specificationType(MediaType.valueOf(MULTIPART_METADATA_V1 + "; boundary=b"), METADATA_V2));
        // A non-multipart type is accepted when it names the specification itself.
        assertEquals(LIST_DOCIDS_V1, specificationType(MediaType.valueOf(LIST_DOCIDS_V1), LIST_DOCIDS_V1));
        // Each refused type is paired with a specification it does not allow: the policy multipart
        // with METADATA_V2, and both the untyped multipart and the metadata multipart with
        // LIST_DOCIDS_V1.
        for (String refused : new String[] {"multipart/mixed; TYPE=policy; boundary=b", "multipart/mixed; boundary=b",
                MULTIPART_METADATA_V1 + "; boundary=b"}) {
            assertThrows(BadRequestException.class, () -> specificationType(MediaType.valueOf(refused),
                    refused.contains("policy") ? METADATA_V2 : LIST_DOCIDS_V1));
        }
    }

    @Test
    void attachedDocumentsPairWithTheSpecificationObjectsInOrder() throws IOException {
        // The first object sets encoding, type and metadata; the second sets only its document
        // class, so it tests the defaults.
        InputSourceWithMetadataArrayV2Dto specification = read("{\"objects\":[{\"encoding\":\"UTF-16\",\"type\":\"TXT\","
                + "\"documentClassId\":\"INVOICE\",\"metadata\":[{\"name\":\"SECTION\",\"value\":\"S1\"}]},"
                + "{\"documentClassId\":\"STATEMENT\"}]}", InputSourceWithMetadataArrayV2Dto.class);

        // Parts are paired with specification objects by position: the first part goes with the
        // first object.
        List<InputSourceWithMetadata> sources = ArchiveWriteConverter.withMetadata(specification, parts("one", "two"));

        assertEquals("one", text(sources.get(0).getContent()));
        assertEquals("two", text(sources.get(1).getContent()));
        assertEquals(List.of("INVOICE", "TXT", "UTF-16"), List.of(sources.get(0).getDocumentClassId(),
                sources.get(0).getMimeExtension(), sources.get(0).getEncoding()));
        assertEquals(List.of(new NameValuePair("SECTION", "S1")), sources.get(0).getMetadata());
        // An object without metadata gets an empty list, not null.
        assertEquals(List.of(), sources.get(1).getMetadata());
        // Fewer parts than specification objects is refused as a bad request.
        assertThrows(BadRequestException.class, () -> ArchiveWriteConverter.withMetadata(specification, parts("one")));
    }

    @Test
    void oneControlPartServesAllDocumentsAndSeveralServeOneEach() throws IOException {
        // The anonymous TypeReference with a diamond takes its generic type from the assignment
        // target.
        InputSourceAttachedWithPoliciesRequestV3Dto<InputSourceAttachedWithPoliciesV3Dto> specification = read(
                "{\"objects\":[{\"documentClassId\":\"INVOICE\",\"policies\":[\"P\"],\"originalFilename\":\"/in/a.rpt\","
                        + "\"sourceTimestamp\":\"20210929T153442\"},{\"policies\":[\"P\"]}]}", new TypeReference<>() {
                });

        // A single control part becomes the request-level control file shared by all documents, so
        // the inputs carry none of their own.
        InputSourceWithPolicyRequest shared = ArchiveWriteConverter.withPolicies(specification, parts("a", "b"),
                parts("all"));
        // As many control parts as documents gives each input its own control file and leaves the
        // request-level one null.
        InputSourceWithPolicyRequest each = ArchiveWriteConverter.withPolicies(specification, parts("a", "b"),
                parts("first", "second"));

        assertEquals("all", text(shared.getControlFile()));
        assertNull(shared.getInputSources().get(1).getControlFile());
        assertNull(each.getControlFile());
        assertEquals("second", text(each.getInputSources().get(1).getControlFile()));
        InputSourceWithPolicy first = shared.getInputSources().get(0);
        assertEquals(List.of("b", "INVOICE", "/in/a.rpt", "20210929T153442"), List.of(text(shared.getInputSources()
                .get(1).getContent()), first.getDocumentClassId(), first.getOriginalFilename(), first.getSourceTimestamp()));
        // Three control parts for two documents matches neither case and is refused, so the count
        // must be one or equal to the document count.
        assertThrows(BadRequestException.class, () -> ArchiveWriteConverter.withPolicies(specification,
                parts("a", "b"), parts("1", "2", "3")));
    }

    @Test
    void documentsGivenByUrlKeepTheirUrlsAndV3SourceFields() {
        // Documents given by URL nest their fields under source and target, and the control file
        // is a URL too.
        InputSourceReferredWithPoliciesArrayV3Dto<InputSourceReferredWithPoliciesV3Dto> policies = read("{\"objects\":[{"
                + "\"source\":{\"contentUrl\":\"file:/d\",\"originalFilename\":\"/in/d\",\"sourceTimestamp\":\"20210929T153442\"},"
                + "\"target\":{\"documentClassId\":\"INVOICE\",\"type\":\"TXT\"},\"policies\":[\"P\"],\"controlFile\":\"file:/c\"}]}",
                new TypeReference<>() {
                });
        // This overload takes only the specification objects, since no parts are attached.
        InputSourceWithPolicy policy = ArchiveWriteConverter.withPolicies(policies.getObjects()).getInputSources().get(0);
        // Each object becomes one page-based metadata entry, with its groups of key/value pairs.
        PageBasedEnhancedMetadata page = ArchiveWriteConverter.withEnhancedMetadata(read("{\"objects\":[{\"source\":"
                + "{\"contentUrl\":\"file:/e\"},\"target\":{\"documentClassId\":\"INVOICE\"},\"metadataList\":[{\"groupName\":"
                + "\"g\",\"values\":[{\"keyName\":\"SECTION\",\"keyValue\":\"S\"}]}]}]}",
                InputSourceReferredWithMetadataArrayV3Dto.class)).getPageBasedEnhancedMetadataList().get(0);

        // The target's type "TXT" becomes the MIME extension, and the source's file name and
        // timestamp are carried over unchanged.
        assertEquals(List.of("file:/d", "file:/c", "/in/d", "20210929T153442", "TXT"), List.of(policy.getContentUrl(),
                policy.getControlFileUrl(), policy.getOriginalFilename(), policy.getSourceTimestamp(), policy.getMimeExtension()));
        assertEquals("file:/e", page.getContentURL());
        // keyName and keyValue pairs become NameValuePair values.
        assertEquals(List.of(new NameValuePair("SECTION", "S")), page.getMetadataList().get(0).getValues());
    }

    @Test
    void reArchivingAppendsIndexesUnlessTheRequestNamesAMode() {
        InputSourceWithDocumentIdsArrayV1Dto append = read("{\"objects\":[{\"source\":{\"documentId\":\"D\"},"
                + "\"target\":{\"documentClassId\":\"INVOICE\"},\"metadata\":[{\"name\":\"CUSTNUM\",\"value\":\"1\"}]}]}",
                InputSourceWithDocumentIdsArrayV1Dto.class);
        InputSourceWithDocumentIdsArrayV1Dto replace = read("{\"objects\":[],\"indexJoiningMode\":\"REPLACE\"}",
                InputSourceWithDocumentIdsArrayV1Dto.class);

        // With no indexJoiningMode in the JSON, APPEND is used.
        assertEquals(IndexJoiningMode.APPEND, ArchiveWriteConverter.indexJoiningMode(append));
        assertEquals(IndexJoiningMode.REPLACE, ArchiveWriteConverter.indexJoiningMode(replace));
        assertEquals(List.of(new NameValuePair("CUSTNUM", "1")),
                ArchiveWriteConverter.withDocumentIds(append).get(0).getMetadata());
        // An unknown mode already fails inside read, which reports it as a bad request rather than
        // as a parsing exception.
        assertThrows(BadRequestException.class, () -> read("{\"indexJoiningMode\":\"MERGE\"}",
                InputSourceWithDocumentIdsArrayV1Dto.class));
    }

    @Test
    void absentFlagsAreFalseExceptAnnotation() {
        // With all fifteen options absent, the defaults checked below apply.
        ArchiveOptions absent = ArchiveWriteConverter.options(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        ArchiveOptions given = ArchiveWriteConverter.options(true, true, true, true, true, "W", 5, "C", true, false,
                true, true, "G", "N", "2");

        // Annotation is on when absent, unlike the other flags, which are off; warning level
        // defaults to "Errors" and verbose level to "0".
        assertTrue(absent.isAnnotation());
        assertFalse(absent.isReturnDocumentIds() || absent.isContinueOnError() || absent.isMultiReportOption());
        assertEquals(List.of("Errors", "0"), List.of(absent.getServerWarningLevel(), absent.getVerboseLevel()));
        assertFalse(given.isAnnotation());
        assertTrue(given.isReturnDocumentIds() && given.isReturnMetadata() && given.isPagination()
                && given.isUseAllPolicies() && given.isUsePolicySelectionRules() && given.isDeleteInput());
        // The int 5 comes back as the long 5L for the response wait time.
        assertEquals(List.of("W", 5L, "C", "G", "N", "2"), List.of(given.getServerWarningLevel(),
                given.getResponseWaitTime(), given.getCheckoutId(), given.getPolicyGroupId(), given.getDocumentName(),
                given.getVerboseLevel()));
        // Verbose level "3" is refused, while the default "0" and the given "2" are accepted.
        assertThrows(BadRequestException.class, () -> ArchiveWriteConverter.options(null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, "3"));
    }

    @Test
    void responseGivesDocumentsOnlyWithReturnIdsAndTheirIndexesOnlyWithReturnMetadata() {
        // One completed document with an id and metadata, and one failed document with neither, so
        // both response branches are covered.
        DocumentIdStatus archived = new DocumentIdStatus();
        archived.setDocumentId("D1");
        archived.setStatus("completed");
        archived.setMetadata(List.of(new NameValuePair("CUSTNUM", "42")));
        DocumentIdStatus failed = new DocumentIdStatus();
        failed.setStatus("failed");
        ArchiveWriteStatus status = new ArchiveWriteStatus();
        status.setStatusId("S");
        status.setDocumentStatuses(List.of(archived, failed));
        RepositoryIndex index = new RepositoryIndex();
        index.setName("CUSTNUM");
        index.setDisplayName("Customer number");
        index.setType(DataType.STRING);
        URI base = URI.create("http://localhost/rest/");
        HashUtil hashUtil = mock(HashUtil.class);
        // The mock returns updateHref's second argument unchanged, so the expected hrefs do not
        // depend on hashing.
        when(hashUtil.updateHref(any(), any())).thenAnswer(invocation -> invocation.getArgument(1));
        // The holder is static and shared across tests, hence the clear in finally.
        HashUtilHolder.setHashUtil(hashUtil);
        try {
            // Without returnDocumentIds, no document statuses are given even when returnMetadata
            // is true.
            assertNull(ArchiveWriteConverter.toResponse(status, false, true, List.of(index), base).getDocumentStatuses());
            List<ArchiveWriteStatusResponse.DocumentStatus> ids = ArchiveWriteConverter.toResponse(status, true, false,
                    List.of(index), base).getDocumentStatuses();
            ArchiveWriteStatusResponse.MetadataField field = ArchiveWriteConverter.toResponse(status, true, true,
                    List.of(index), base).getDocumentStatuses().get(0).getMetadataFields().get(0);

            // Without returnMetadata, documents are listed but without metadata fields.
            assertNull(ids.get(0).getMetadataFields());
            // The expected href is the path only, without the scheme and host of the base URI.
            assertEquals("/rest/documents/D1", ids.get(0).getLink().getHref());
            // The failed document has no id and so gets no link.
            assertNull(ids.get(1).getLink());
            // The display name and data type come from the RepositoryIndex of the same name;
            // DataType.STRING is shown as "String".
            assertEquals(List.of("CUSTNUM", "42", "Customer number", "String"), List.of(field.getKeyName(),
                    field.getKeyValue(), field.getDisplayName(), field.getDataType()));
        } finally {
            HashUtilHolder.clear();
        }
    }

    /**
     * Each string becomes a text/plain part holding its UTF-8 bytes, with null for the first
     * constructor argument.
     */
    private static List<Part> parts(String... contents) {
        return Arrays.stream(contents).map(content -> new Part(null, "text/plain",
                content.getBytes(StandardCharsets.UTF_8))).collect(Collectors.toList());
    }

    /**
     * Reads the whole stream and decodes it as UTF-8, the same charset parts() used to encode it.
     */
    private static String text(DataHandler content) throws IOException {
        return new String(content.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
