/*
 * Drives the archive write REST endpoints of a server started on a random port through
 * TestRestTemplate. Tests post documents either as a multipart policy request or as a JSON
 * metadata request whose objects point at content URLs. They read the archiving status back in the
 * v2 and v5 forms, delete an archived document, and check the error answers to refused requests.
 * Every call goes through exchange, which picks the Accept and Content-Type headers. file writes
 * content into the JUnit temporary directory and returns its file URI. archiveTwoByUrl archives
 * two such files, and its answer supplies the status link and document ids that later tests
 * follow.
 */
package com.syvevan.mobius.view.webtier.archiving;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.DocIdFactoryImpl;
import com.syvevan.services.mobius.common.pojo.AdapterDocumentId;
import com.syvevan.services.mobius.common.pojo.EnterpriseDocumentId;
import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArchiveWriteResourceTest {

    /**
     * Collection URL of the ARCHIVE repository: the POST and DELETE target, and also the href the
     * first test expects in an archive answer's first link.
     */
    private static final String DOCUMENTS = "/rest/repositories/ARCHIVE/documents";
    /**
     * exchange sends this Accept type whenever a call has a body or names no type of its own.
     */
    private static final String STATUS_V2 = "application/vnd.asg-mobius-archive-write-status.v2+json";

    @Autowired
    private TestRestTemplate rest;

    /**
     * JUnit injects a fresh directory for each test, and file writes its documents there.
     */
    @TempDir
    Path files;

    @Test
    void archivesAttachedDocumentsWithPolicyAndControlFile() {
        // Builds a body of one policy part with two objects, two text parts with "first" and
        // "second", and a control part carrying CUSTNUM 42. The closing delimiter "--B--" ends it,
        // and B must match the boundary parameter passed below.
        String body = part(ArchiveWriteConverter.POLICY_V3, "{\"objects\":[{\"type\":\"TXT\",\"documentClassId\":\"INVOICE\","
                + "\"policies\":[\"INVOICE_POLICY\"],\"originalFilename\":\"/in/a.rpt\"},"
                + "{\"documentClassId\":\"STATEMENT\",\"policies\":[\"INVOICE_POLICY\"]}]}")
                + part("text/plain", "first") + part("text/plain", "second")
                + part(ArchiveWriteRequestReader.AUX_CONTROL, "<META><CUSTNUM>42</CUSTNUM></META>") + "--B--\r\n";
        // returnids and returnmetadata ask for document ids and metadata fields in the answer.
        ResponseEntity<JsonNode> response = exchange(HttpMethod.POST, DOCUMENTS + "?returnids=true&returnmetadata=true",
                "multipart/mixed; TYPE=policy; boundary=B", body);

        // The body is passed as the assertion message, so a failed status shows the server's error
        // text.
        assertEquals(201, response.getStatusCodeValue(), String.valueOf(response.getBody()));
        // This answer is read as an array, and its first element holds the status of this request.
        JsonNode status = response.getBody().get(0);
        // The policy part lists two objects and two content parts follow, so two document statuses
        // are expected.
        assertEquals(2, status.get("documentStatuses").size());
        // The control part's CUSTNUM=42 is expected as the first metadata field of every document,
        // not only the one that declares it.
        for (JsonNode document : status.get("documentStatuses")) {
            assertEquals("CUSTNUM=42", document.at("/metadataFields/0/keyName").asText() + "="
                    + document.at("/metadataFields/0/keyValue").asText());
            // Each document's link is /rest/documents/ followed by its own documentId.
            assertEquals("/rest/documents/" + document.get("documentId").asText(), document.at("/link/href").asText());
        }
        // links[0] points back at the collection, and links[1] at the archiving status named by
        // statusID, which the next test follows.
        assertEquals(DOCUMENTS, status.at("/links/0/href").asText());
        assertEquals("/rest/repositories/ARCHIVE/archivingstatuses/" + status.get("statusID").asText(),
                status.at("/links/1/href").asText());
    }

    @Test
    void statusLinkAnswersTheSameDocumentsAndV5AddsDetails() throws IOException {
        JsonNode archived = archiveTwoByUrl();
        // The status link, /rest/repositories/ARCHIVE/archivingstatuses/<statusID>.
        String link = archived.at("/links/1/href").asText();

        // No body and no type, so Accept falls back to STATUS_V2.
        JsonNode v2 = exchange(HttpMethod.GET, link, null, null).getBody();
        // Without a body the given type becomes the Accept header, which asks for the v5 form of
        // the same status.
        JsonNode v5 = exchange(HttpMethod.GET, link, "application/vnd.asg-mobius-archive-write-status.v5+json", null)
                .getBody();

        // documentIds keeps answer order, so this compares both the ids and their order.
        assertEquals(documentIds(archived), documentIds(v2));
        assertEquals(documentIds(archived), documentIds(v5));
        // The test expects no statusDetails in v2 and three entries in v5 for this two-document
        // archive made with verboselevel=1.
        assertNull(v2.get("statusDetails"));
        assertEquals(3, v5.get("statusDetails").size(), v5.toString());
    }

    @Test
    void deletedDocumentShowsGoneInItsStatus() throws IOException {
        JsonNode archived = archiveTwoByUrl();
        // Id of the first archived document, the INVOICE made from file "one".
        String deleted = archived.at("/documentStatuses/0/documentId").asText();

        // A successful delete answers 204 with no body.
        assertEquals(204, exchange(HttpMethod.DELETE, DOCUMENTS + "?documentid=" + deleted, null, null)
                .getStatusCodeValue());
        JsonNode status = exchange(HttpMethod.GET, archived.at("/links/1/href").asText(), null, null).getBody();
        // The status read after the delete shows the deleted document as "undefined" while the
        // other stays "completed".
        assertEquals("undefined", status.at("/documentStatuses/0/status").asText());
        assertEquals("completed", status.at("/documentStatuses/1/status").asText());
    }

    @Test
    void refusedRequestsGetRestErrorsWith4xxStatus() throws IOException {
        // Encodes a well-formed document id for docnum 0 with DocIdFactoryImpl; the test expects
        // its delete to be refused.
        String unknownId = new DocIdFactoryImpl().createEntDocumentId(new EnterpriseDocumentId("ARCHIVE",
                new AdapterDocumentId(List.of(new NameValuePair("docnum", "0")))));
        // Five requests that must all be refused. A metadata request with an empty metadata list.
        // A policy request naming NO_POLICY. A content URL to a missing file with an empty
        // SECTION. An unknown status id. The delete of the unknown id.
        List<ResponseEntity<JsonNode>> answers = List.of(
                post(ArchiveWriteConverter.METADATA_V2, "{\"objects\":[{\"source\":{\"contentUrl\":\"" + file("a")
                        + "\"},\"target\":{\"documentClassId\":\"INVOICE\"},\"metadata\":[]}]}"),
                post(ArchiveWriteConverter.POLICY_V2, "{\"objects\":[{\"source\":{\"contentUrl\":\"" + file("a")
                        + "\"},\"target\":{\"documentClassId\":\"INVOICE\"},\"policies\":[\"NO_POLICY\"]}]}"),
                post(ArchiveWriteConverter.METADATA_V2, "{\"objects\":[{\"source\":{\"contentUrl\":\"file:/no/such/file\"},"
                        + "\"target\":{\"documentClassId\":\"INVOICE\"},\"metadata\":[{\"name\":\"SECTION\",\"value\":\"\"}]}]}"),
                exchange(HttpMethod.GET, "/rest/repositories/ARCHIVE/archivingstatuses/no-such-status", null, null),
                exchange(HttpMethod.DELETE, DOCUMENTS + "?documentid=" + unknownId, null, null));
        for (ResponseEntity<JsonNode> answer : answers) {
            assertTrue(answer.getStatusCode().is4xxClientError(), answer.toString());
            // Each refusal must carry a non-empty message field in its JSON body.
            assertTrue(answer.getBody().get("message").asText().length() > 0, answer.toString());
        }
    }

    /**
     * Archives file "one" as INVOICE with SECTION S1 and CUSTNUM 7, and file "two" as STATEMENT
     * with an empty SECTION. The answer body is read as a single status object, unlike the array
     * read in the first test.
     */
    private JsonNode archiveTwoByUrl() throws IOException {
        String objects = "{\"source\":{\"contentUrl\":\"" + file("one") + "\"},\"target\":{\"documentClassId\":\"INVOICE\"},"
                + "\"metadata\":[{\"name\":\"SECTION\",\"value\":\"S1\"},{\"name\":\"CUSTNUM\",\"value\":\"7\"}]},"
                + "{\"source\":{\"contentUrl\":\"" + file("two") + "\"},\"target\":{\"documentClassId\":\"STATEMENT\"},"
                + "\"metadata\":[{\"name\":\"SECTION\",\"value\":\"\"}]}";
        // verboselevel=1 is the request the v5 statusDetails are later checked against.
        ResponseEntity<JsonNode> response = exchange(HttpMethod.POST, DOCUMENTS + "?returnids=true&verboselevel=1",
                ArchiveWriteConverter.METADATA_V2, "{\"objects\":[" + objects + "]}");
        assertEquals(201, response.getStatusCodeValue(), String.valueOf(response.getBody()));
        return response.getBody();
    }

    /**
     * Posts to the collection; with a body present, Accept is always STATUS_V2.
     */
    private ResponseEntity<JsonNode> post(String contentType, String body) {
        return exchange(HttpMethod.POST, DOCUMENTS, contentType, body);
    }

    /**
     * @param type the Content-Type of a request with a body, else the Accept header (default: status v2)
     */
    private ResponseEntity<JsonNode> exchange(HttpMethod method, String url, String type, String body) {
        HttpHeaders headers = new HttpHeaders();
        // With no body, a given type is the Accept header; otherwise Accept is STATUS_V2. For
        // example, a GET with the v5 type sends Accept v5, while a POST with METADATA_V2 sends
        // Accept STATUS_V2 and Content-Type METADATA_V2.
        headers.set(HttpHeaders.ACCEPT, body == null && type != null ? type : STATUS_V2);
        if (body != null) {
            headers.set(HttpHeaders.CONTENT_TYPE, type);
        }
        // The body is bound to JsonNode for every status; TestRestTemplate does not throw on 4xx
        // answers, so error bodies can be asserted.
        return rest.exchange(url, method, new HttpEntity<>(body, headers), JsonNode.class);
    }

    private String file(String content) throws IOException {
        // createTempFile makes a uniquely named doc*.txt each call, so equal contents still give
        // distinct URLs.
        return Files.writeString(Files.createTempFile(files, "doc", ".txt"), content).toUri().toString();
    }

    private static String part(String mediaType, String content) {
        // Frames one part as delimiter, header, blank line, content, then CRLF; the caller appends
        // the closing "--B--".
        return "--B\r\nContent-Type: " + mediaType + "\r\n\r\n" + content + "\r\n";
    }

    private static List<String> documentIds(JsonNode status) {
        List<String> ids = new ArrayList<>();
        // Collects the ids in documentStatuses order so two answers can be compared as lists.
        status.get("documentStatuses").forEach(document -> ids.add(document.get("documentId").asText()));
        return ids;
    }
}
