/*
 * Unit-tests cross-cutting rules without a server: error-message mapping in CustomErrorMapper,
 * Cache-Control in ClientCachePolicyFilter, and hashing, validation and link suppression in
 * HashUtilImpl for DirectConnect principals. One settings instance is shared by the mapper, the
 * filter and the hash util, so a change made to it in a test is what they read. generateKeys
 * creates the keys that hashes depend on, and calling it again invalidates earlier hashes. signIn
 * replaces the principal on the subject that the hash util reads.
 */
package com.syvevan.mobius.view.webtier.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.InvalidRequestException;
import com.syvevan.mobius.view.core.config.MobiusSettings;
import com.syvevan.mobius.view.webtier.content.common.rest.ClientCachePolicyFilter;
import com.syvevan.mobius.view.webtier.content.rest.api.error.RestError;
import com.syvevan.mobius.view.webtier.content.rest.api.exceptions.mappers.CustomErrorMapper;
import com.syvevan.mobius.view.webtier.hateoas.HttpMethod;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.GlobalPrincipal;
import com.syvevan.services.config.sections.general.ErrorMapEntry;
import com.syvevan.services.config.sections.general.ErrorMappingConfiguration;

import java.net.URI;
import java.util.List;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import org.glassfish.jersey.uri.UriComponent;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class CrossCuttingRulesTest {

    /**
     * A type 1 DirectConnect string naming a recipient; under it every link outside the entry
     * needs a hash.
     */
    private static final String IMPERSONATING = "type=1&recipientID=R001&server1=localhost";

    private final MobiusSettings settings = new MobiusSettings();

    private final HashUtilImpl hashUtil = new HashUtilImpl();

    private final AsgSubject subject = new AsgSubject();

    /**
     * JUnit makes a new instance per test, so each test starts with freshly generated keys.
     */
    CrossCuttingRulesTest() throws Exception {
        settings.generateKeys();
        ReflectionTestUtils.setField(hashUtil, "mobiusConfig", settings);
        ReflectionTestUtils.setField(hashUtil, "asgSubject", subject);
    }

    /**
     * A fresh mapper per call reads the current state of settings; only the display message of the
     * mapped error is returned.
     */
    private String displayMessage(Exception exception) {
        CustomErrorMapper mapper = new CustomErrorMapper();
        ReflectionTestUtils.setField(mapper, "mobiusConfiguration", settings);
        return mapper.map(exception, new RestError("message")).getDisplayMessage();
    }

    @Test
    void firstEntryWhoseCodePrefixesTheRootMessageSetsTheDisplayMessage() {
        // The first entry whose code prefixes the root cause's message decides the outcome.
        // NotFoundException's "HTTP 404 Not Found" gets "Not there.". Root "MV12 root" hits MV1
        // with USE_ORIGINAL_MSG and keeps the root text. "MV2 root" skips MV1 and gets "Mobius
        // error.". Root "root" matches nothing, so the result is null. "X unknown option" hits an
        // entry whose action is neither kind, so the result is also null.
        ErrorMappingConfiguration config = settings.general().getApplicationServerConfiguration()
                .getErrorMappingConfiguration();
        config.setMappingEnabled(true);
        config.setEntries(List.of(new ErrorMapEntry("HTTP 404", "USE_CUSTOM_MSG", "Not there."),
                new ErrorMapEntry("MV1", "USE_ORIGINAL_MSG", null),
                new ErrorMapEntry("MV", "USE_CUSTOM_MSG", "Mobius error."),
                new ErrorMapEntry("X", "OTHER", "Never shown.")));
        assertEquals("Not there.", displayMessage(new NotFoundException()));
        assertEquals("MV12 root", displayMessage(new IllegalStateException("outer", new RuntimeException("MV12 root"))));
        assertEquals("Mobius error.", displayMessage(new RuntimeException("MV2 root")));
        assertNull(displayMessage(new RuntimeException("MV1 outer", new RuntimeException("root"))));
        assertNull(displayMessage(new RuntimeException("X unknown option")));
        // With mapping disabled no display message is set, even for a matching code.
        config.setMappingEnabled(false);
        assertNull(displayMessage(new NotFoundException()));
    }

    /**
     * Runs init and then filter on a mocked response backed by a real header map; the request is
     * passed as null.
     */
    private Object cacheControl(MobiusSettings configuration) throws Exception {
        ClientCachePolicyFilter filter = new ClientCachePolicyFilter();
        ReflectionTestUtils.setField(filter, "bootstrapConfiguration", configuration);
        filter.init();
        MultivaluedMap<String, Object> headers = new MultivaluedHashMap<>();
        ContainerResponseContext response = mock(ContainerResponseContext.class);
        when(response.getHeaders()).thenReturn(headers);
        filter.filter(null, response);
        return headers.getFirst("Cache-Control");
    }

    @Test
    void cacheControlFollowsTheBrowserCacheMaxAge() throws Exception {
        // A null configuration gives max-age 60; a setting of 30 gives max-age 30; 0 switches to
        // the no-cache, no-store form.
        assertEquals("private, max-age=60", cacheControl(null));
        settings.getMiscellaneous().setBrowserCacheMaxAge(30);
        assertEquals("private, max-age=30", cacheControl(settings));
        settings.getMiscellaneous().setBrowserCacheMaxAge(0);
        assertEquals("no-cache, no-store, max-age=0, Expires=0", cacheControl(settings));
    }

    private void signIn(String directConnect) {
        GlobalPrincipal principal = new GlobalPrincipal("user");
        principal.setDirectConnect(directConnect);
        subject.setGlobalPrincipal(principal);
    }

    /** Checks a request the way HashValidationRequestFilter does. */
    private void validate(HttpMethod method, String href) {
        // Builds a request as Jersey would see it: the path relative to /rest/ and the query
        // parameters decoded.
        URI uri = URI.create("http://localhost:8080" + href);
        UriInfo uriInfo = mock(UriInfo.class);
        when(uriInfo.getRequestUri()).thenReturn(uri);
        when(uriInfo.getPath()).thenReturn(uri.getPath().substring("/rest/".length()));
        when(uriInfo.getQueryParameters()).thenReturn(UriComponent.decodeQuery(uri, true));
        ContainerRequestContext request = mock(ContainerRequestContext.class);
        when(request.getUriInfo()).thenReturn(uriInfo);
        when(request.getMethod()).thenReturn(method.name());
        // A refusal is thrown as InvalidRequestException.
        hashUtil.validateHash(request);
    }

    private void assertRefused(String reason, HttpMethod method, String href) {
        InvalidRequestException refused = assertThrows(InvalidRequestException.class, () -> validate(method, href), href);
        // The message ends with "invalid hash." or "missing hash.", as the reason says.
        assertTrue(refused.getMessage().endsWith(reason + " hash."), refused.getMessage());
    }

    @Test
    void hashedLinkPassesAndAnythingElseIsRefused() throws Exception {
        signIn(IMPERSONATING);
        // The hash is added as the mobiushash query parameter.
        String href = hashUtil.updateHref(HttpMethod.GET, "/rest/repositories/ARCHIVE/capabilities");
        assertTrue(href.matches("/rest/repositories/ARCHIVE/capabilities\\?mobiushash=[\\w-]+"), href);
        validate(HttpMethod.GET, href);
        // Because the old hash is replaced, updating a hashed href gives the same string back.
        assertEquals(href, hashUtil.updateHref(HttpMethod.GET, href)); // an existing hash is replaced, not added
        // Each change refuses the hashed link: a different method, a different repository, a
        // truncated hash, or no hash at all.
        assertRefused("invalid", HttpMethod.DELETE, href);
        assertRefused("invalid", HttpMethod.GET, href.replace("ARCHIVE", "MAINFRAME"));
        assertRefused("invalid", HttpMethod.GET, href.substring(0, href.length() - 1));
        assertRefused("missing", HttpMethod.GET, "/rest/repositories/ARCHIVE/capabilities");
        // of the query only the content stream id is hashed
        String stream = hashUtil.updateHref(HttpMethod.GET, "/rest/repositories/A/documents/D/contentstreams?id=1");
        // An extra query parameter does not break the hash.
        validate(HttpMethod.GET, stream + "&other=1");
        // A different stream id does break it.
        assertRefused("invalid", HttpMethod.GET, stream.replace("id=1", "id=2"));
        // the hash is bound to the DirectConnect string and to the keys of this start
        signIn(IMPERSONATING.replace("R001", "R002"));
        // The same href under a different recipient no longer validates.
        assertRefused("invalid", HttpMethod.GET, href);
        signIn(IMPERSONATING);
        // New keys make every earlier hash invalid.
        settings.generateKeys();
        assertRefused("invalid", HttpMethod.GET, href);
    }

    @Test
    void onlyImpersonatingDirectConnectRequestsOutsideTheEntryNeedAHash() {
        // Under the impersonating string, the directconnect entry and /rest/resources pass without
        // a hash.
        signIn(IMPERSONATING);
        validate(HttpMethod.GET, "/rest/directconnect/open");
        validate(HttpMethod.GET, "/rest/resources");
        // A type 1 string with recip1 also needs a hash on the repository list.
        signIn("type=1&server1=h&recip1=ALICE");
        assertRefused("missing", HttpMethod.GET, "/rest/repositories");
        // None of these needs a hash: no DirectConnect string at all, type 1 without a recipient,
        // and types 6 and 7 with recipients. updateHref returns the href unchanged and validation
        // passes.
        for (String plain : new String[] {null, "type=1&server1=h", "type=6&recipientID=R001", "type=7&recip1=A&server1=h"}) {
            signIn(plain);
            assertEquals("/rest/repositories", hashUtil.updateHref(HttpMethod.GET, "/rest/repositories"), plain);
            validate(HttpMethod.GET, "/rest/repositories");
        }
    }

    @Test
    void suppressionRules() {
        // Each row reads as DirectConnect string, method, href, and whether updateHref keeps the
        // link or suppresses it by returning null.
        String[] rows = {
                // DirectConnect string | method | href | kept?
                IMPERSONATING + "|GET|/rest/repositories/A/capabilities|kept",
                IMPERSONATING + "|POST|/rest/repositories/A/documents|suppressed",
                IMPERSONATING + "|POST|/rest/repositories/A/documents/D/contentstreams|kept",
                IMPERSONATING + "|DELETE|/rest/repositories/A/documents?documentid=D|suppressed",
                IMPERSONATING + "|GET|/rest/repositories/A/searches/S|suppressed",
                "type=1&server1=h|POST|/rest/repositories/A/documents|kept",
                "type=1&server1=h|POST|/rest/repositories/A/searches|suppressed",
                "type=1&server1=h|DELETE|/rest/repositories/A/documents/D/annotations/N|suppressed",
                "type=1&server1=h&annotationsMode=1|DELETE|/rest/repositories/A/documents/D/annotations/N|kept",
                "type=1&server1=h&dldownloadType=1|POST|/rest/repositories/A/searches|kept",
                "type=1&server1=h&EQDCSearchType=1|GET|/rest/repositories/A/children|suppressed",
                "type=1&server1=h&EQDCSearchType=1&EQDCnoExplorer=0|GET|/rest/repositories/A/children|kept",
                IMPERSONATING + "&EQDCSearchType=1|POST|/rest/repositories/A/searches?returnresults=true|kept",
                "type=1&server1=h&EQDCSearchType=1|POST|/rest/repositories/A/searches?returnresults=false|suppressed",
        };
        for (String row : rows) {
            // split takes a regex, so the pipe is escaped.
            String[] cells = row.split("\\|");
            signIn(cells[0]);
            // A row expects a non-null href exactly when its last cell is "kept".
            assertEquals("kept".equals(cells[3]), hashUtil.updateHref(HttpMethod.valueOf(cells[1]), cells[2]) != null, row);
        }
    }
}
