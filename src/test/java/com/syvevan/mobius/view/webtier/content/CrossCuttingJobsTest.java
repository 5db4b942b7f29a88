/*
 * Runs the full server and checks behaviour shared by all resources. It covers JSON error answers
 * with mapped statuses, Cache-Control on read-only answers only, the hash rules a DirectConnect
 * user must follow, and registration of audit events. Besides TestRestTemplate it calls the
 * HashUtil, subject, sign-in user and audit beans directly. The direct hash calls run outside an
 * HTTP request, so the DirectConnect test binds a mock request to RequestContextHolder first and
 * resets it afterwards.
 */
package com.syvevan.mobius.view.webtier.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.webtier.content.rest.api.constants.Headers;
import com.syvevan.mobius.view.webtier.hateoas.HashUtil;
import com.syvevan.services.audit.AuditService;
import com.syvevan.services.audit.pojos.AuditEvent;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.GlobalPrincipal;
import com.syvevan.services.common.security.SignInUsers;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CrossCuttingJobsTest {

    private static final String CAPABILITIES = "/rest/repositories/ARCHIVE/capabilities";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private HashUtil hashUtil;

    @Autowired
    private AsgSubject asgSubject;

    @Autowired
    private SignInUsers signInUsers;

    @Autowired
    private AuditService auditService;

    @Test
    void errorsOfTheJobsAnswerRestErrorJsonWithTheMappedStatus() {
        // Expected statuses: an unknown repository answers 404, an unknown status id 403, and a
        // DELETE without documentid 400. Map.of gives no iteration order, so no check may depend
        // on one.
        Map<String, Integer> statuses = Map.of(
                "GET /rest/repositories/NOPE/capabilities", 404,
                "GET /rest/repositories/ARCHIVE/archivingstatuses/NOPE", 403,
                "DELETE /rest/repositories/ARCHIVE/documents", 400);
        statuses.forEach((request, status) -> {
            String[] parts = request.split(" ");
            // A null entity sends no headers and no body, so these calls carry no Accept type.
            ResponseEntity<String> response = rest.exchange(parts[1], HttpMethod.valueOf(parts[0]), null, String.class);
            assertEquals(status, response.getStatusCodeValue(), request);
            // The error answer is JSON even though no Accept type was sent.
            assertEquals(MediaType.APPLICATION_JSON, response.getHeaders().getContentType());
            // only the "HTTP 404" prefix is mapped: these messages get no displayMessage
            assertTrue(response.getBody().contains("\"message\":\"") && !response.getBody().contains("displayMessage"));
        });
        // malformed JSON reaches the project's mapper, not Jackson's own
        HttpHeaders headers = new HttpHeaders();
        // The admin endpoint reads basic credentials from its own vdr-authorization header, not
        // from Authorization.
        headers.set("vdr-authorization", "basic " + Base64.getEncoder().encodeToString("ADMIN:admin".getBytes()));
        headers.setContentType(MediaType.valueOf("application/vnd.archive-rule-migration-request.v1+json"));
        ResponseEntity<String> badJson = rest.postForEntity("/adminrest/vdrrepositories/ARCHIVE/migrations",
                new HttpEntity<>("notjson", headers), String.class);
        assertEquals(400, badJson.getStatusCodeValue());
        // The body must start with the project's message for invalid JSON.
        assertTrue(badJson.getBody().contains("\"message\":\"Invalid JSON encountered."), badJson.getBody());
    }

    @Test
    void readOnlyResourcesGetCacheControlFromTheSettingAndWritesDoNot() {
        // A read-only GET is expected to carry "private, max-age=60", the same value
        // ClientCachePolicyFilter gives in CrossCuttingRulesTest when no configuration is set.
        assertEquals("private, max-age=60", rest.getForEntity(CAPABILITIES, String.class).getHeaders().getCacheControl());
        // A write answer carries no Cache-Control header at all, whether or not the delete of X
        // succeeds.
        assertNull(rest.exchange("/rest/repositories/ARCHIVE/documents?documentid=X", HttpMethod.DELETE, null, String.class)
                .getHeaders().getCacheControl());
    }

    /**
     * The DirectConnect entry (the "directconnect/" paths that need no hash) is not part of this tier: it hands the
     * client its first link, hashed by the HashUtil bean for the DirectConnect user, as done here.
     */
    @Test
    void directConnectUserFollowsHashedLinksAndIsRefusedWithoutThem(@TempDir Path files) throws IOException {
        // Binds a mock request to the thread for the direct HashUtil calls below; the finally
        // block resets it so no later test sees it.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        String entry;
        String archive = "/rest/repositories/ARCHIVE/documents";
        try {
            GlobalPrincipal principal = new GlobalPrincipal("dcuser");
            // Copies the DirectConnect string of the configured sign-in user dcuser, which the
            // hashes are bound to.
            principal.setDirectConnect(signInUsers.find("dcuser").getDirectConnect());
            asgSubject.setGlobalPrincipal(principal);
            // entry is the hashed GET link to the repository list that dcuser starts from.
            entry = hashUtil.updateHref(com.syvevan.mobius.view.webtier.hateoas.HttpMethod.GET, "/rest/repositories");
            // Appends a POST hash for the archive collection by hand, since the resource list
            // offers no link to it.
            archive += "?mobiushash=" + hashUtil.getHash(com.syvevan.mobius.view.webtier.hateoas.HttpMethod.POST, archive,
                    principal.getDirectConnect());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        // Signs in as dcuser with an empty password.
        TestRestTemplate dcuser = rest.withBasicAuth("dcuser", "");
        String list = dcuser.getForObject(entry, String.class);
        // every link carries a hash; the POST searches link is suppressed for an impersonating DirectConnect user
        assertTrue(list.contains("?mobiushash=") && !list.matches(".*\"href\":\"[^\"?]*\".*") && !list.contains("/searches"), list);
        // The hash value is matched as word characters and hyphens after mobiushash=.
        Matcher capabilities = Pattern.compile(CAPABILITIES + "\\?mobiushash=[\\w-]+").matcher(list);
        assertTrue(capabilities.find());
        String hashed = capabilities.group();
        assertEquals(200, dcuser.getForEntity(hashed, String.class).getStatusCodeValue());
        // Both are refused with 400: the link with no hash, and the hashed link with its last two
        // characters cut off.
        for (String refused : new String[] {CAPABILITIES, hashed.substring(0, hashed.length() - 2)}) {
            ResponseEntity<String> response = dcuser.getForEntity(refused, String.class);
            assertEquals(400, response.getStatusCodeValue(), refused);
            assertTrue(response.getBody().contains("initiated by DirectConnect"), response.getBody());
        }
        // an archive answer leaves out its suppressed POST self link and keeps the hashed status link
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.valueOf(Headers.ARCHIVE_WRITE_METADATA_JSON));
        headers.set(HttpHeaders.ACCEPT, Headers.ARCHIVE_WRITE_STATUS_V2);
        String document = Files.writeString(files.resolve("a.txt"), "a").toUri().toString();
        // Posts to the hand-hashed archive URL as dcuser.
        ResponseEntity<JsonNode> archived = dcuser.postForEntity(archive, new HttpEntity<>("{\"objects\":[{\"source\":"
                + "{\"contentUrl\":\"" + document + "\"},\"target\":{\"documentClassId\":\"INVOICE\"},"
                + "\"metadata\":[{\"name\":\"SECTION\",\"value\":\"S1\"}]}]}", headers), JsonNode.class);
        assertEquals(201, archived.getStatusCodeValue(), String.valueOf(archived.getBody()));
        JsonNode links = archived.getBody().get("links");
        // Only one link is expected in the answer.
        assertEquals(1, links.size(), links.toString());
        assertTrue(links.get(0).get("href").asText().contains("/archivingstatuses/"), links.toString());
        // a user without a DirectConnect string gets plain links and is never refused
        String plain = rest.withBasicAuth("alice", "").getForObject("/rest/repositories?mobiushash=x", String.class);
        // alice sends a mobiushash value that is not a hash, and the request still succeeds with
        // plain links.
        assertTrue(plain.contains("\"href\":\"/rest/repositories/ARCHIVE\"") && !plain.contains("mobiushash"), plain);
    }

    @Test
    void auditedArchiveOperationsAreRegisteredOnceAtStart() {
        // Each audited event id must be registered exactly once. Its application id must be "mv"
        // and its descriptors must name Document and Archiving.
        for (String eventId : new String[] {"ArchiveWrite", "ArchiveDelete"}) {
            List<AuditEvent> events = auditService.getAuditEvents().stream()
                    .filter(event -> event.getEventId().equals(eventId)).collect(Collectors.toList());
            assertEquals(1, events.size(), eventId);
            assertEquals("mv", events.get(0).getApplicationId());
            assertEquals(Map.of("EntityName", "Document", "ProcessCategoryName", "Archiving"), events.get(0).getDescriptors());
        }
    }
}
