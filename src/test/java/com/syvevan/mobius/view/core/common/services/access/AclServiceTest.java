/*
 * Tests the access decisions of the in-memory ACL service. An object with no records is open to
 * everyone. A matching readable record for a user, a group pattern, an attribute pattern or the
 * EVERYONE user grants access. Records marked as not readable grant nothing, even when they match.
 */
package com.syvevan.mobius.view.core.common.services.access;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.access.pojos.AccessRecord;
import com.syvevan.mobius.view.core.common.services.principal.pojos.AttributePrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.GroupPrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.UserPrincipal;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AclServiceTest {

    private final AclServiceInMemory acl = new AclServiceInMemory();

    /**
     * Adds one access record for the object; canRead false makes a record that matches without
     * granting.
     */
    private void grant(String objectId, Principal principal, boolean canRead) {
        acl.create(new AccessRecord(objectId, principal, canRead));
    }

    @Test
    void objectWithoutRecordsIsOpenAndOnlyTheNamedUserGetsIn() {
        // This record is on another object, so doc still has none and is open to ann.
        grant("other", new UserPrincipal("bob"), true);
        assertTrue(acl.isGrantedAccess("doc", "ann"));

        grant("doc", new UserPrincipal("bob"), true);
        assertTrue(acl.isGrantedAccess("doc", "bob"));
        // Once doc has any record, users no record matches are refused.
        assertFalse(acl.isGrantedAccess("doc", "ann"));
        // A null user name is rejected with an exception, even with no groups or attributes.
        assertThrows(IllegalArgumentException.class, () -> acl.isGrantedAccess("doc", null, null, null));
    }

    @Test
    void everyoneGroupAndAttributeRecordsGrantAccess() {
        grant("pub", new UserPrincipal(ContentFilterService.EVERYONE), true);
        assertTrue(acl.isGrantedAccess("pub", "ann"));

        // % acts as a wildcard, so the group pattern sal% matches the group sales.
        grant("doc", new GroupPrincipal("sal%"), true);
        grant("doc", new UserPrincipal("staff"), true);
        assertTrue(acl.isGrantedAccess("doc", "ann", List.of("hr", "sales")));
        // A user record named staff does not match a group named staff; user records are compared
        // only with the user name.
        assertFalse(acl.isGrantedAccess("doc", "ann", List.of("hr", "staff")));

        grant("doc", new AttributePrincipal("region", "E%"), true);
        // The attribute record matches when any one value of the named attribute fits the pattern.
        // EU fits E%, US alone does not, and an attribute of another name never counts.
        assertTrue(acl.isGrantedAccess("doc", "ann", null, Map.of("region", List.of("US", "EU"))));
        assertFalse(acl.isGrantedAccess("doc", "ann", null, Map.of("region", List.of("US"))));
        assertFalse(acl.isGrantedAccess("doc", "ann", null, Map.of("dept", List.of("EU"))));
    }

    @Test
    void recordsThatCannotReadGrantNothing() {
        grant("doc", new UserPrincipal(ContentFilterService.EVERYONE), false);
        grant("doc", new UserPrincipal("ann"), false);
        grant("doc", new GroupPrincipal("sales"), false);
        // None of the three records can read, so ann is refused although each of them matches her.
        assertFalse(acl.isGrantedAccess("doc", "ann", List.of("sales")));
    }
}
