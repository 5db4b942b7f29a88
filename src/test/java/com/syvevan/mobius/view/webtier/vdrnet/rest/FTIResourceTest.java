/*
 * Drives the full-text index REST endpoints on a Spring Boot server started on a random port.
 * Every POST goes to one path, and the vendor content type names the operation: submit, cancel,
 * status, document-count or delete; status ids are read back with GET. Documents are first put
 * straight into the MobiusServerStore so the index jobs have something to count. The first test
 * follows one submission to completion while another is cancelled; the second checks that bad
 * bodies get 400 with particular messages, an unknown id gets 404 and a request without the
 * authorization header gets 403.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDetail;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIDocumentCountInfo;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusDetail;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusIdResult;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusResults;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.fti.FTIStatusType;
import com.syvevan.services.mobius.server.ArchivedDocument;
import com.syvevan.services.mobius.server.MobiusServerStore;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FTIResourceTest {

    private static final String PATH = "/adminrest/vdrrepositories/ARCHIVE/fulltextindexes";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private MobiusServerStore store;

    /**
     * The request name is placed inside the content type, and that is how the one POST path is
     * told which operation to run.
     */
    private <T> ResponseEntity<T> post(String request, String body, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, "application/vnd.asg-mobius-fti-" + request + "-request.v1+json");
        headers.set(HttpHeaders.ACCEPT, "*/*");
        headers.set("vdr-authorization", "basic QURNSU46YWRtaW4=");
        return rest.postForEntity(PATH, new HttpEntity<>(body, headers), type);
    }

    /**
     * Each call stores a new document with a random id, so two calls with the same version give
     * two documents.
     */
    private void archive(String version) {
        ArchivedDocument document = new ArchivedDocument();
        document.setDocumentId(UUID.randomUUID().toString());
        document.setRepositoryId("ARCHIVE");
        document.setDocumentClass("FTITEST");
        document.setVersion(version);
        store.put(document);
    }

    private <T> ResponseEntity<T> get(String path, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.ACCEPT, "*/*");
        headers.set("vdr-authorization", "basic QURNSU46YWRtaW4=");
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), type);
    }

    @Test
    void submitsListsCancelsCountsAndDeletesIndexes() throws Exception {
        // Two V1 documents and one V2 document, so the V1 job should count 2 and the per-version
        // counts later read 2 and 1.
        archive("V1");
        archive("V1");
        archive("V2");
        ResponseEntity<FTIStatusIdResult> submitted = post("submit", "{\"reportId\":\"FTITEST\",\"versions\":[\"V1\"]}", FTIStatusIdResult.class);
        assertEquals(201, submitted.getStatusCodeValue());
        assertEquals("application/vnd.asg-mobius-fti-status.v1+json", submitted.getHeaders().getContentType().toString());
        String indexing = submitted.getBody().getStatusId();
        // The second submission uses the reportVersions form with operation MODIFY and exists only
        // to be cancelled.
        String cancelled = post("submit", "{\"operation\":\"MODIFY\",\"reportVersions\":[{\"reportId\":\"FTITEST\",\"version\":\"V2\"}]}",
                FTIStatusIdResult.class).getBody().getStatusId();

        // cancel takes a list of status ids and returns the resulting status for each.
        FTIStatusResults cancel = post("cancel", "{\"statusIds\":[\"" + cancelled + "\"]}", FTIStatusResults.class).getBody();
        assertEquals(FTIStatusType.CANCELLED, cancel.getResults().get(0).getStatus());
        // Filtering by report and by PENDING or CANCELLED is expected to return both submissions
        // in the order they were made.
        FTIStatusResults listed = post("status", "{\"reportId\":\"FTITEST\",\"statuses\":[\"PENDING\",\"CANCELLED\"]}",
                FTIStatusResults.class).getBody();
        assertEquals(List.of(indexing, cancelled), listed.getResults().stream().map(FTIDetail::getStatusId).collect(Collectors.toList()));

        FTIDetail detail = null;
        // Polls every 200 ms for up to 50 tries, about ten seconds, until the job leaves PENDING;
        // detail starts as null so the first pass always fetches.
        for (int i = 0; i < 50 && (detail == null || detail.getStatus() == FTIStatusType.PENDING); i++) {
            Thread.sleep(200);
            detail = get(PATH + "/" + indexing, FTIStatusDetail.class).getBody().getResult();
        }
        assertEquals(FTIStatusType.COMPLETED, detail.getStatus());
        // Only the two V1 documents are indexed.
        assertEquals(2, detail.getDocumentCount());
        assertEquals(FTIStatusType.CANCELLED, get(PATH + "/" + cancelled, FTIStatusDetail.class).getBody().getResult().getStatus());

        // The results are one entry per version, V1 first with count 2 and an indexed date, then
        // V2 with count 1 and no date because its job was cancelled.
        List<FTIDocumentCountInfo.DocumentInfo> counts = post("document-count", "{\"reportId\":\"FTITEST\"}",
                FTIDocumentCountInfo.class).getBody().getResults();
        assertEquals(2, counts.size());
        assertEquals(2, counts.get(0).getCount());
        assertNotNull(counts.get(0).getIndexedDate());
        assertEquals(1, counts.get(1).getCount());
        assertNull(counts.get(1).getIndexedDate());

        // delete also answers 201 with a status id, and that job is still PENDING when read right
        // away.
        ResponseEntity<FTIStatusIdResult> deleted = post("delete", "{\"reportId\":\"FTITEST\"}", FTIStatusIdResult.class);
        assertEquals(201, deleted.getStatusCodeValue());
        assertEquals(FTIStatusType.PENDING, get(PATH + "/" + deleted.getBody().getStatusId(), FTIStatusDetail.class).getBody()
                .getResult().getStatus());
    }

    @Test
    void invalidRequestsGetMappedErrors() {
        // Each row holds the operation, the body and the text the 400 response must contain:
        // reportId and reportVersions cannot both be given but one is needed, submit refuses
        // DELETE and delete refuses ADD, an empty document-count body is refused, and
        // submissionRange needs exactly two values that parse as instants.
        String[][] cases = {
                {"submit", "{\"reportId\":\"R\",\"reportVersions\":[{\"reportId\":\"R\",\"version\":\"V\"}]}", "cannot be specified"},
                {"submit", "{\"versions\":[\"V\"],\"reportVersions\":[{\"reportId\":\"R\",\"version\":\"V\"}]}", "cannot be specified"},
                {"submit", "{\"versions\":[\"V\"]}", "Either reportId or reportVersions"},
                {"submit", "{\"reportVersions\":[]}", "Either reportId or reportVersions"},
                {"submit", "{\"operation\":\"DELETE\",\"reportId\":\"R\"}", "Operation DELETE is not supported"},
                {"delete", "{\"operation\":\"ADD\",\"reportId\":\"R\"}", "Operation ADD is not supported"},
                {"document-count", "", "FTIDescriptor cannot be null"},
                {"status", "{\"submissionRange\":[\"2024-01-01T00:00:00Z\"]}", "submissionRange field must have two values"},
                {"cancel", "{\"submissionRange\":[\"a\",\"b\",\"c\"]}", "submissionRange field must have two values"},
                {"status", "{\"submissionRange\":[\"yesterday\",\"2024-01-01T00:00:00Z\"]}", "must be instants"},
        };
        for (String[] c : cases) {
            ResponseEntity<String> response = post(c[0], c[1], String.class);
            // The request body is the failure message, so a failing row shows which request it
            // was.
            assertEquals(400, response.getStatusCodeValue(), c[1]);
            assertTrue(response.getBody().contains(c[2]), response.getBody());
        }
        assertEquals(404, get(PATH + "/nosuch", String.class).getStatusCodeValue());
        // getForEntity sends no vdr-authorization header, so the same unknown id gives 403 instead
        // of 404.
        assertEquals(403, rest.getForEntity(PATH + "/nosuch", String.class).getStatusCodeValue());
    }
}
