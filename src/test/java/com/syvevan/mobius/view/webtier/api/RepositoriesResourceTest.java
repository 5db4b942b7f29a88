/*
 * Calls the repository listing and capability endpoints of the running application over HTTP with
 * chosen Accept headers. It checks which configured repositories come back, their fields and
 * HATEOAS links, versioned content negotiation, the index, searchable and navigable query filters,
 * and the mapped not-found error. The repositories ARCHIVE and MAINFRAME come from the
 * application's configuration. The final test works on the scope and record-type objects directly,
 * without HTTP.
 */
package com.syvevan.mobius.view.webtier.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.core.common.services.sections.repositories.recordtypes.RecordTypeFederated;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.mobius.view.webtier.dto.RepositoryCapabilityList;
import com.syvevan.mobius.view.webtier.dto.RepositoryListV4;
import com.syvevan.mobius.view.webtier.content.rest.api.dtos.RepositoryScopeDto;
import com.syvevan.mobius.view.webtier.dto.ViewRepositoryBaseDto;

import java.util.List;
import java.util.Map;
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
class RepositoriesResourceTest {

    /**
     * Vendor media type template; String.format(V, 4) fills %d to give the v4 type.
     */
    private static final String V = "application/vnd.asg-mobius-repository.v%d+json";

    @Autowired
    private TestRestTemplate rest;

    /**
     * Uses exchange rather than getForEntity because a request header has to be set; a null accept
     * sends no Accept header, so the server's default applies.
     */
    private <T> ResponseEntity<T> get(String path, String accept, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        if (accept != null) {
            headers.set(HttpHeaders.ACCEPT, accept);
        }
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), type);
    }

    /**
     * Always parses the body as RepositoryListV4, whatever version is asked for, and returns the
     * ids in response order.
     */
    private List<String> ids(String accept, String query) {
        return get("/rest/repositories" + query, accept, RepositoryListV4.class).getBody().getRepositories().stream()
                .map(ViewRepositoryBaseDto::getRepositoryId).collect(Collectors.toList());
    }

    @Test
    void listsConfiguredRepositoriesWithLinksAndCacheControl() {
        ResponseEntity<RepositoryListV4> response = get("/rest/repositories", String.format(V, 4), RepositoryListV4.class);
        assertEquals(200, response.getStatusCodeValue());
        // The server answers with the exact version that was requested.
        assertEquals(String.format(V, 4), response.getHeaders().getContentType().toString());
        assertTrue(response.getHeaders().getCacheControl().contains("max-age"));
        // Index 0 is ARCHIVE, since the next check fixes the response order as ARCHIVE then
        // MAINFRAME.
        ViewRepositoryBaseDto archive = response.getBody().getRepositories().get(0);
        assertEquals(List.of("ARCHIVE", "MAINFRAME"), ids(String.format(V, 4), ""));
        assertEquals("Mobius Archive", archive.getName());
        assertEquals("VDR", archive.getRepositoryType());
        assertTrue(archive.isArchiveWriteEnabled() && archive.isSearchable() && archive.isNavigable());
        // Collectors.toMap throws IllegalStateException on a repeated key, so each link rel must
        // appear only once.
        Map<String, HateoasLink> links = archive.getLinks().stream()
                .collect(Collectors.toMap(HateoasLink::getRel, link -> link));
        assertEquals("/rest/repositories/ARCHIVE", links.get("self").getHref());
        assertEquals("/rest/repositories/ARCHIVE/capabilities",
                links.get("http://www/asg/com/mobius/rel/capabilities").getHref());
        // The searches link carries POST as its method, not the default GET.
        assertEquals(HateoasLink.MethodEnum.POST, links.get("http://www/asg/com/mobius/rel/searches").getMethod());
    }

    @Test
    void versionsOneAndTwoLeaveOutZosRepositories() {
        // Versions 1 and 2 leave out MAINFRAME; version 3 and a wildcard Accept both include it.
        assertEquals(List.of("ARCHIVE"), ids(String.format(V, 1), ""));
        assertEquals(List.of("ARCHIVE"), ids(String.format(V, 2), ""));
        assertEquals(List.of("ARCHIVE", "MAINFRAME"), ids(String.format(V, 3), ""));
        assertEquals(List.of("ARCHIVE", "MAINFRAME"), ids("*/*", ""));
        // the highest version named wins, and the answer says which one applied
        ResponseEntity<RepositoryListV4> both = get("/rest/repositories", String.format(V, 2) + ", " + String.format(V, 4),
                RepositoryListV4.class);
        assertEquals(String.format(V, 4), both.getHeaders().getContentType().toString());
        // Both repositories come back, so the v2 filtering was not applied once v4 was chosen.
        assertEquals(2, both.getBody().getRepositories().size());
    }

    @Test
    void indexSearchableAndNavigableFilter() {
        String v4 = String.format(V, 4);
        // A repeated index parameter keeps only repositories that have every listed index: CUSTNUM
        // is in both, AMOUNT only in ARCHIVE, and an unknown name empties the list.
        assertEquals(List.of("ARCHIVE", "MAINFRAME"), ids(v4, "?index=CUSTNUM"));
        assertEquals(List.of("ARCHIVE"), ids(v4, "?index=CUSTNUM&index=AMOUNT"));
        assertEquals(List.of(), ids(v4, "?index=AMOUNT&index=NOSUCHINDEX"));
        // Both repositories are searchable, so asking for non-searchable ones gives an empty list.
        assertEquals(List.of(), ids(v4, "?searchable=false"));
        // Only MAINFRAME is searchable but not navigable.
        assertEquals(List.of("MAINFRAME"), ids(v4, "?searchable=true&navigable=false"));
        // Version filtering and index filtering apply together: MAINFRAME has CUSTNUM but is
        // dropped under v2.
        assertEquals(List.of("ARCHIVE"), ids(String.format(V, 2), "?index=CUSTNUM"));
    }

    @Test
    void listsEveryCapabilityWithWhetherTheRepositorySupportsIt() {
        ResponseEntity<RepositoryCapabilityList> response = get("/rest/repositories/MAINFRAME/capabilities",
                "application/vnd.asg-mobius-repository-capability.v1+json", RepositoryCapabilityList.class);
        assertEquals(200, response.getStatusCodeValue());
        assertTrue(response.getHeaders().getCacheControl().contains("max-age"));
        List<RepositoryCapabilityList.Capability> capabilities = response.getBody().getCapabilities();
        // One entry for each RepositoryCapability constant, whether supported or not.
        assertEquals(RepositoryCapability.values().length, capabilities.size());
        // Both lists are sorted, so the order of capabilities in the response does not matter.
        assertEquals(List.of("BASIC_FUNCTIONALITY", "SEARCH", "INDEX_READ").stream().sorted().collect(Collectors.toList()),
                capabilities.stream().filter(RepositoryCapabilityList.Capability::isIsSupported)
                        .map(RepositoryCapabilityList.Capability::getName).sorted().collect(Collectors.toList()));
        // Display names are fixed text per capability, checked here for two of them.
        assertEquals("Index Name (previously referred to as 'Topic Item') search", capabilities.stream()
                .filter(c -> c.getName().equals("TOPIC_ITEM_SEARCH")).findFirst().get().getDisplayName());
        assertEquals("Index read", capabilities.stream()
                .filter(c -> c.getName().equals("INDEX_READ")).findFirst().get().getDisplayName());
    }

    @Test
    void unknownRepositoryGetsMappedNotFound() {
        // With no Accept header and a String body, the error JSON is read as raw text.
        ResponseEntity<String> response = get("/rest/repositories/NOSUCHREPO/capabilities", null, String.class);
        assertEquals(404, response.getStatusCodeValue());
        // The error body is checked for its message field, which names the unknown repository.
        assertTrue(response.getBody().contains("\"message\":\"Repository NOSUCHREPO was not found.\""), response.getBody());
    }

    @Test
    void repositoryScopeIsTakenByNameAndRecordTypesCollectTheirRepositories() {
        // fromString resolves the camel-case name "rmEnabledOnly" to the upper-case constant.
        assertEquals(RepositoryScopeDto.RMENABLEDONLY, RepositoryScopeDto.fromString("rmEnabledOnly"));
        RecordTypeFederated recordType = new RecordTypeFederated().setName("Invoice");
        // getApplicableRepositories is added to in place, so it returns a list the record type
        // keeps; one add gives size 1.
        recordType.getApplicableRepositories().add(new RecordTypeFederated.Repository("ARCHIVE", "Invoices"));
        assertEquals(1, recordType.getApplicableRepositories().size());
    }
}
