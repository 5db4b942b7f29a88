/*
 * Drives the database-entity mass update endpoint on a Spring Boot server started on a random
 * port. The content type chooses how the update is supplied: an XML body, or a JSON body whose
 * contentUrl names a file: URL. A good request answers 201 with a status that has one result line
 * per element, a message for each failure and a first link to the status resource, which a GET
 * returns again. The second test checks that malformed requests get 400 with particular messages,
 * that unknown status ids and repositories get 404, and that a request without the authorization
 * header gets 403.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.webtier.vdrnet.dtos.dbxmlentities.MobiusDBXmlStatusV1Dto;

import java.nio.file.Files;
import java.nio.file.Path;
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
class MobiusDBXmlResourceTest {

    private static final String PATH = "/adminrest/vdrrepositories/ARCHIVE/dbxmlentities";
    private static final String XML = "application/vnd.asg-mobius-dbentities-request.v1+xml";
    private static final String URL = "application/vnd.asg-mobius-dbentities-contenturl-request.v1+json";

    @Autowired
    private TestRestTemplate rest;

    private <T> ResponseEntity<T> post(String contentType, String body, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, contentType);
        headers.set(HttpHeaders.ACCEPT, "*/*");
        headers.set("vdr-authorization", "basic QURNSU46YWRtaW4=");
        // Every post carries the serverloglevel and nonexclusivemode query parameters.
        return rest.postForEntity(PATH + "?serverloglevel=3&nonexclusivemode=true", new HttpEntity<>(body, headers), type);
    }

    private <T> ResponseEntity<T> get(String path, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.ACCEPT, "*/*");
        headers.set("vdr-authorization", "basic QURNSU46YWRtaW4=");
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), type);
    }

    @Test
    void appliesEntityUpdatesFromBodyOrFileAndAnswersTheirStatusById(@TempDir Path dir) throws Exception {
        // The lowercase action update is reported as UPDATE, so actions are matched whatever their
        // case; NOSUCH does not exist, so the status reads completed with errors and one message
        // says why.
        ResponseEntity<MobiusDBXmlStatusV1Dto> added = post(XML, "<VDRNET_DB_MASS_UPDATE><REPORT ACTION=\"ADD\" ID=\"DBXMLTEST\">"
                + "<DESCRIPTION>Test</DESCRIPTION></REPORT><REPORT ACTION=\"update\" ID=\"NOSUCH\"/></VDRNET_DB_MASS_UPDATE>",
                MobiusDBXmlStatusV1Dto.class);
        assertEquals(201, added.getStatusCodeValue());
        assertEquals("application/vnd.asg-mobius-dbentities-status.v1+json", added.getHeaders().getContentType().toString());
        MobiusDBXmlStatusV1Dto status = added.getBody();
        assertEquals("completed with errors", status.getStatus());
        assertEquals(List.of("ADD REPORT DBXMLTEST: applied", "UPDATE REPORT NOSUCH: failed"), status.getResults());
        assertEquals(List.of("REPORT NOSUCH does not exist."), status.getMessages());
        // The status link's href is the collection path plus the status id, and the GET below uses
        // it as it is.
        assertEquals("http://www/asg/com/mobius/rel/dbxmlentitiesstatus", status.getLinks().get(0).getRel());
        assertEquals(PATH + "/" + status.getStatusId(), status.getLinks().get(0).getHref());

        MobiusDBXmlStatusV1Dto byId = get(status.getLinks().get(0).getHref(), MobiusDBXmlStatusV1Dto.class).getBody();
        assertEquals(status.getResults(), byId.getResults());

        // Six elements applied in order to DBXMLTEST, which the first request already added: the
        // repeated ADD fails, UPDATE and the first DELETE apply, the second DELETE fails because
        // the report is gone, and the unknown RENAME action and the ADD without an ID both fail.
        Path file = Files.writeString(dir.resolve("update.xml"), "<VDRNET_DB_MASS_UPDATE><REPORT ACTION=\"ADD\" ID=\"DBXMLTEST\"/>"
                + "<REPORT ACTION=\"UPDATE\" ID=\"DBXMLTEST\" DESCRIPTION=\"New\"/><REPORT ACTION=\"DELETE\" ID=\"DBXMLTEST\"/>"
                + "<REPORT ACTION=\"DELETE\" ID=\"DBXMLTEST\"/><REPORT ACTION=\"RENAME\" ID=\"X\"/><REPORT ACTION=\"ADD\"/></VDRNET_DB_MASS_UPDATE>");
        // file.toUri() gives a file: URL, and the next test shows that other schemes are refused.
        MobiusDBXmlStatusV1Dto fromFile = post(URL, "{\"contentUrl\":\"" + file.toUri() + "\"}", MobiusDBXmlStatusV1Dto.class).getBody();
        assertEquals(List.of("ADD REPORT DBXMLTEST: failed", "UPDATE REPORT DBXMLTEST: applied", "DELETE REPORT DBXMLTEST: applied",
                "DELETE REPORT DBXMLTEST: failed", "RENAME REPORT X: failed", "ADD REPORT : failed"), fromFile.getResults());
        // Four failed elements give four messages.
        assertEquals(4, fromFile.getMessages().size());
    }

    @Test
    void invalidRequestsGetMappedErrors() {
        // Each row holds the content type, body, expected status and expected text: an empty body,
        // a wrong or nested root tag, unclosed XML, a DOCTYPE declaration, an empty or missing
        // contentUrl, a URL that is not file: and a file that cannot be read.
        String[][] cases = {
                {XML, "", "400", "content field should be specified."},
                {XML, "<OTHER/>", "400", "VDRNET_DB_MASS_UPDATE as root tag"},
                {XML, "<OTHER><VDRNET_DB_MASS_UPDATE/></OTHER>", "400", "VDRNET_DB_MASS_UPDATE as root tag"},
                {XML, "<VDRNET_DB_MASS_UPDATE>", "400", "not well-formed XML"},
                {XML, "<!DOCTYPE x [<!ENTITY e SYSTEM \"file:///etc/hostname\">]><VDRNET_DB_MASS_UPDATE>&e;</VDRNET_DB_MASS_UPDATE>",
                        "400", "DOCTYPE is disallowed"},
                {URL, "{\"contentUrl\":\"\"}", "400", "contentUrl field should be specified."},
                {URL, "{}", "400", "contentUrl field should be specified."},
                {URL, "{\"contentUrl\":\"http://localhost/update.xml\"}", "400", "is not a file: URL"},
                {URL, "{\"contentUrl\":\"file:///nosuch/update.xml\"}", "400", "cannot be read"},
        };
        for (String[] c : cases) {
            ResponseEntity<String> response = post(c[0], c[1], String.class);
            assertEquals(Integer.parseInt(c[2]), response.getStatusCodeValue(), c[1]);
            assertTrue(response.getBody().contains(c[3]), response.getBody());
        }
        assertEquals(404, get(PATH + "/nosuch", String.class).getStatusCodeValue());
        // An unknown repository in the path also gives 404.
        assertEquals(404, get(PATH.replace("ARCHIVE", "NOSUCH") + "/nosuch", String.class).getStatusCodeValue());
        // Without the vdr-authorization header the request gets 403.
        assertEquals(403, rest.getForEntity(PATH + "/nosuch", String.class).getStatusCodeValue());
    }
}
