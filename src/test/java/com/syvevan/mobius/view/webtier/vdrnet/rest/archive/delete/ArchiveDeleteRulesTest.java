/*
 * Checks the static helpers behind the archive delete endpoint and the VDR sign-in header, calling
 * them directly with no server running. Query parameters become ArchiveDeleteOptions, and the JSON
 * body becomes one ArchiveDeleteRequest per report. The Basic Authorization header becomes a
 * VdrUserInfo. Bad input must fail with ArchiveDeleteException or NotAuthorizedException.
 */
package com.syvevan.mobius.view.webtier.vdrnet.rest.archive.delete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete.ArchiveDeleteRequestArrayV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.dtos.archive.delete.ArchiveDeleteRequestV1Dto;
import com.syvevan.mobius.view.webtier.vdrnet.exceptions.archive.delete.ArchiveDeleteException;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteOptions;
import com.syvevan.mobius.view.webtier.vdrnet.pojos.archive.delete.ArchiveDeleteRequest;
import com.syvevan.mobius.view.webtier.vdrnet.rest.VdrRestResource;

import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArchiveDeleteRulesTest {

    @Test
    void queryParametersBecomeOptionsAndInvalidLettersAreRejected() throws ArchiveDeleteException {
        // The arguments are, in order, the warning level, the expiry letters and the processing
        // letters (see the next case). Null, blank and empty values give the defaults "Errors", ""
        // for expiry, and "All" for processing.
        ArchiveDeleteOptions defaults = ArchiveDeleteResource.toOptions(null, " ", "");
        assertEquals("Errors", defaults.getServerWarningLevel());
        assertEquals("All", defaults.getProcessingOptions());
        assertEquals("", defaults.getExpiryOptions());

        // The warning level and "ALL" are matched without regard to case and come back
        // capitalised. The expiry letters "cnr" are kept exactly as given.
        ArchiveDeleteOptions options = ArchiveDeleteResource.toOptions("warning", "cnr", "ALL");
        assertEquals("Warning", options.getServerWarningLevel());
        assertEquals("cnr", options.getExpiryOptions());
        assertEquals("All", options.getProcessingOptions());
        // A numeric level such as "12" passes through unchanged, and "ivf" is accepted as
        // processing letters.
        assertEquals("12", ArchiveDeleteResource.toOptions("12", null, "ivf").getServerWarningLevel());

        // In "vqzd", v and d are accepted while q and z are not. The message starts with the
        // rejected letters, quoted and in their order.
        assertTrue(assertThrows(ArchiveDeleteException.class, () -> ArchiveDeleteResource.toOptions(null, null, "vqzd"))
                .getMessage().startsWith("\"qz\""));
        // In "cx", c is a valid expiry letter, so only "x" is named.
        assertTrue(assertThrows(ArchiveDeleteException.class, () -> ArchiveDeleteResource.toOptions(null, "cx", null))
                .getMessage().startsWith("\"x\""));
        // Not every number is a valid level: "7" is refused, though "12" passes.
        assertThrows(ArchiveDeleteException.class, () -> ArchiveDeleteResource.toOptions("7", null, null));
    }

    @Test
    void bodyBecomesOneRequestPerReport() throws ArchiveDeleteException {
        ArchiveDeleteRequestV1Dto dto = new ArchiveDeleteRequestV1Dto();
        dto.setReportId("INVOICE");
        dto.setVersions(List.of("V1", "V2"));
        ArchiveDeleteRequestArrayV1Dto body = new ArchiveDeleteRequestArrayV1Dto();
        body.setObjects(List.of(dto));
        // ArchiveDeleteRequest is compared by value, so this depends on its equals covering the
        // report id and versions.
        assertEquals(List.of(new ArchiveDeleteRequest("INVOICE", List.of("V1", "V2"))), ArchiveDeleteResource.toRequests(body));

        // The same body is reused with an empty object list. An empty list is refused just like a
        // null body.
        body.setObjects(List.of());
        assertThrows(ArchiveDeleteException.class, () -> ArchiveDeleteResource.toRequests(body));
        assertThrows(ArchiveDeleteException.class, () -> ArchiveDeleteResource.toRequests(null));
    }

    @Test
    void vdrAuthorizationHeaderNamesTheRecipientOrIsRefused() {
        // The credentials are split at the first colon only, so a password containing ':' stays
        // whole.
        VdrUserInfo user = VdrRestResource.vdrUserInfo("Basic " + base64("ADMIN:pa:ss"));
        assertEquals("ADMIN", user.getRecipient());
        assertEquals("pa:ss", user.getPassword());

        // These are refused: no header, an empty header, a non-Basic scheme, text that is not
        // Base64, and an empty recipient before the colon.
        for (String header : new String[] {null, "", "bearer " + base64("ADMIN:x"), "basic !not-base64!", "basic " + base64(":x")}) {
            // The header is passed as the failure message so a failing case can be identified; a
            // null header prints as "null".
            assertThrows(NotAuthorizedException.class, () -> VdrRestResource.vdrUserInfo(header), String.valueOf(header));
        }
    }

    private static String base64(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes());
    }
}
