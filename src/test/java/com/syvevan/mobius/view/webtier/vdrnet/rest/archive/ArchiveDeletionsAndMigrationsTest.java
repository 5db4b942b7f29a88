/*
 * Drives the archive deletion and migration endpoints on a Spring Boot server started on a random
 * port. The MobiusServerStore is seeded with documents of a chosen report, version and archive
 * age, and each test checks which of them the calls remove. Responses are read as raw Maps; each
 * holds a status id and a links list whose first href is fetched again to get the same status.
 * call joins a path to the repository base, entity sets the content type and authorization
 * headers, and link takes out the first href.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.syvevan.services.mobius.server.ArchivedDocument;
import com.syvevan.services.mobius.server.MobiusServerStore;

import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArchiveDeletionsAndMigrationsTest {

    private static final String BASE = "/adminrest/vdrrepositories/ARCHIVE/";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private MobiusServerStore store;

    @Test
    void deletionRemovesExactlyTheRequestedVersionAndKeepsItsStatus() {
        archive("D1", "INVOICE", "V1", 0);
        archive("D2", "INVOICE", "V1", 0);
        archive("D3", "INVOICE", "V2", 0);
        String body = "{\"objects\":[{\"reportId\":\"INVOICE\",\"versions\":[\"V1\"]}]}";

        // Deleting version V1 of INVOICE removes D1 and D2 and leaves D3, which is V2.
        ResponseEntity<Map> deleted = call(HttpMethod.POST, "archivedeletions?processingoptions=v", "archive-delete.v1+json", body, true);
        assertEquals(200, deleted.getStatusCodeValue());
        assertEquals("Success", deleted.getBody().get("overAllStatus"));
        assertEquals(List.of("V1"), ((Map) ((List) deleted.getBody().get("reportStatus")).get(0)).get("processedVersions"));
        assertNull(store.get("D1"));
        assertNull(store.get("D2"));
        assertNotNull(store.get("D3"));

        // Deletion responses use the key statusId, while the migration responses below use
        // statusID.
        ResponseEntity<Map> status = rest.exchange(link(deleted), HttpMethod.GET, entity(null, null, true), Map.class);
        assertEquals(deleted.getBody().get("statusId"), status.getBody().get("statusId"));

        // Adding z to the processing options turns the same request into 400, the request without
        // authorization gets 403, an unknown status id gets 404, and D3 is still in the store
        // after all three.
        assertEquals(400, call(HttpMethod.POST, "archivedeletions?processingoptions=vz", "archive-delete.v1+json", body, true).getStatusCodeValue());
        assertEquals(403, call(HttpMethod.POST, "archivedeletions", "archive-delete.v1+json", body, false).getStatusCodeValue());
        assertEquals(404, call(HttpMethod.GET, "archivedeletions/nosuchstatus", null, null, true).getStatusCodeValue());
        assertNotNull(store.get("D3"));
    }

    @Test
    void migrationAndLcUpdateReportTheProcessedVersions() {
        // M1 was archived three days ago and M2 today.
        archive("M1", "STATEMENT", "S1", 3);
        archive("M2", "STATEMENT", "S2", 0);

        // With days set to 2, only S1, archived three days ago, is processed and not S2 from
        // today; M1 is still in the store afterwards.
        ResponseEntity<Map> migrated = call(HttpMethod.POST, "migrations", "vnd.archive-rule-migration-request.v1+json",
                "{\"reportId\":\"STATEMENT\",\"days\":\"2\",\"processingOptions\":\"p\"}", true);
        assertEquals(200, migrated.getStatusCodeValue());
        assertEquals(List.of("S1"), ((Map) ((List) migrated.getBody().get("reportStatus")).get(0)).get("processedVersions"));
        ResponseEntity<Map> status = rest.exchange(link(migrated), HttpMethod.GET, entity(null, null, true), Map.class);
        assertEquals(migrated.getBody().get("statusID"), status.getBody().get("statusID"));

        // The ad hoc form names one version and an action; DELETE removes M2 while M1 stays.
        ResponseEntity<Map> updated = call(HttpMethod.POST, "migrations", "vnd.archive-adhoc-migration-request.v1+json",
                "{\"reportId\":\"STATEMENT\",\"reportVersion\":\"S2\",\"migrationAction\":\"DELETE\"}", true);
        assertEquals(List.of("S2"), ((Map) ((List) updated.getBody().get("reportStatus")).get(0)).get("processedVersions"));
        assertNotNull(store.get("M1"));
        assertNull(store.get("M2"));

        // A rule migration without reportId gets 400.
        assertEquals(400, call(HttpMethod.POST, "migrations", "vnd.archive-rule-migration-request.v1+json", "{\"days\":\"1\"}", true)
                .getStatusCodeValue());
        // Without authorization, looking up even an existing status id gets 403.
        assertEquals(403, call(HttpMethod.GET, "migrations/" + migrated.getBody().get("statusID"), null, null, false).getStatusCodeValue());
        assertEquals(404, call(HttpMethod.GET, "migrations/nosuchstatus", null, null, true).getStatusCodeValue());
    }

    private void archive(String documentId, String report, String version, int daysAgo) {
        ArchivedDocument document = new ArchivedDocument();
        document.setDocumentId(documentId);
        document.setRepositoryId("ARCHIVE");
        document.setDocumentClass(report);
        document.setVersion(version);
        document.setArchived(Instant.now().minus(Duration.ofDays(daysAgo)));
        store.put(document);
    }

    private ResponseEntity<Map> call(HttpMethod method, String path, String type, String body, boolean authorized) {
        return rest.exchange(BASE + path, method, entity(type, body, authorized), Map.class);
    }

    /**
     * A type that starts with vnd. only gets the application/ prefix, while any other type goes
     * after application/vnd.asg-mobius-; a null type sends no content type, which the GET calls
     * use.
     */
    private static HttpEntity<String> entity(String type, String body, boolean authorized) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.ACCEPT, "*/*");
        if (type != null) {
            headers.set(HttpHeaders.CONTENT_TYPE, type.startsWith("vnd.") ? "application/" + type : "application/vnd.asg-mobius-" + type);
        }
        if (authorized) {
            // Leaving this header out, with authorized false, is how the tests get 403.
            headers.set("vdr-authorization", "basic " + Base64.getEncoder().encodeToString("ADMIN:admin".getBytes()));
        }
        return new HttpEntity<>(body, headers);
    }

    /**
     * Expects the body to hold a links list with at least one entry; otherwise the casts or get(0)
     * throw.
     */
    private static String link(ResponseEntity<Map> response) {
        return (String) ((Map) ((List) response.getBody().get("links")).get(0)).get("href");
    }
}
