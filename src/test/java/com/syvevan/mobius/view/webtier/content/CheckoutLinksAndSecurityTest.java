/*
 * Unit-tests CheckoutSecurity and CheckoutHateosLinkHelper without a Spring context, setting their
 * private collaborators through ReflectionTestUtils. The security service is a lambda that answers
 * from the granted list, so a test grants or revokes a permission by editing that list. The
 * checkout service always answers true, and signIn replaces the principal on the shared subject
 * that the security object reads.
 */
package com.syvevan.mobius.view.webtier.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.checkouts.service.DocumentCheckoutService;
import com.syvevan.mobius.view.core.common.services.LicenseService;
import com.syvevan.mobius.view.core.common.services.SecurityService;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Permission;
import com.syvevan.mobius.view.webtier.dto.HateoasLink;
import com.syvevan.services.common.security.AsgSubject;
import com.syvevan.services.common.security.GlobalPrincipal;
import com.syvevan.services.mobius.common.license.LicenseOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.UriBuilder;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class CheckoutLinksAndSecurityTest {

    private final AsgSubject subject = new AsgSubject();
    private final List<Permission> granted = new ArrayList<>();
    private final CheckoutSecurity security = new CheckoutSecurity();

    CheckoutLinksAndSecurityTest() {
        // A permission check is membership in granted; clearing the list revokes everything.
        SecurityService securityService = granted::contains;
        DocumentCheckoutService checkouts = (repositoryId, documentId) -> true;
        ReflectionTestUtils.setField(security, "securityService", securityService);
        ReflectionTestUtils.setField(security, "asgSubject", subject);
        ReflectionTestUtils.setField(security, "checkoutService", checkouts);
    }

    private void signIn(String user, String... groups) {
        GlobalPrincipal principal = new GlobalPrincipal(user);
        // Set.of throws on duplicate group names.
        principal.setGroups(Set.of(groups));
        subject.setGlobalPrincipal(principal);
    }

    @Test
    void noCheckoutLinksWhileTheLicenceRefuses() {
        // Records every licence option the helper asks about.
        List<LicenseOption> asked = new ArrayList<>();
        LicenseService refusing = options -> {
            asked.addAll(List.of(options));
            return false;
        };
        DocumentCheckoutService allowed = (repositoryId, documentId) -> true;
        CheckoutHateosLinkHelper helper = new CheckoutHateosLinkHelper();
        ReflectionTestUtils.setField(helper, "licenseService", refusing);
        ReflectionTestUtils.setField(helper, "documentCheckoutService", allowed);
        signIn("ann");

        List<HateoasLink> links = new ArrayList<>();
        // ann is signed in, so the user check passes; only the refusing licence can keep the links
        // out.
        helper.addCheckoutHATEOSLinks("c1", "CHECKEDOUT", "3", links::add, "repo", "doc",
                UriBuilder.fromUri("http://localhost/mobius/rest/repositories/repo/documents/doc"), security.isUserValid("ann"));
        assertTrue(links.isEmpty());
        // The helper is expected to ask about exactly one option, revision control.
        assertEquals(List.of(LicenseOption.OPTION_REVISION_CONTROL), asked);
    }

    @Test
    void ownerAndOwnersGroupAndRevisionManagersAreValidUsers() {
        // No principal is signed in yet, so ann is refused even with MANAGE_DOCUMENT_REVISION
        // granted.
        assertFalse(security.isUserValid("ann"));
        granted.add(Permission.MANAGE_DOCUMENT_REVISION);
        assertFalse(security.isUserValid("ann"));
        granted.clear();

        // With ann signed in as a member of "team", her own name and her group are valid. Another
        // name and the empty name are not. CORRECT_METADATA gives no access, while
        // MANAGE_DOCUMENT_REVISION makes bob valid too.
        signIn("ann", "team");
        assertTrue(security.isUserValid("ann"));
        assertTrue(security.isUserValid("team"));
        assertFalse(security.isUserValid("bob"));
        assertFalse(security.isUserValid(""));
        granted.add(Permission.CORRECT_METADATA);
        assertFalse(security.isUserValid("bob"));
        granted.add(Permission.MANAGE_DOCUMENT_REVISION);
        assertTrue(security.isUserValid("bob"));
    }
}
