/*
 * Exercises an in-memory principals service through its public calls alone, checking role
 * membership for users, groups and attributes, and what removing or detaching does to the stored
 * principal. Each test first assigns principals to roles and then queries the same service. The
 * tests expect users and groups to be kept apart even when they share a name.
 */
package com.syvevan.mobius.view.core.common.services.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.principal.pojos.AttributePrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PrincipalsServiceTest {

    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so every test
     * starts from a freshly built service and no assignments carry over between tests.
     */
    private final PrincipalsServiceInMemory service = new PrincipalsServiceInMemory();

    @Test
    void userAssignedToRoleIsInThatRoleOnly() {
        service.assignUserToRole("ann", "Auditor");
        assertTrue(service.isUserInRole("ann", "Auditor"));
        assertFalse(service.isUserInRole("ann", "SearchPublisher"));
        // A user name assigned to a role does not make a group of that name a member, so users and
        // groups are looked up separately.
        assertFalse(service.isGroupInRole("ann", "Auditor"));
        // Adding a group also named "ann" must leave the user "ann" with only its own role, as the
        // next two checks confirm.
        service.assignGroupToRole("ann", "Reader");
        assertTrue(service.isUserInRole("ann", "Auditor"));
        assertFalse(service.isUserInRole("ann", "Reader"));
        assertFalse(service.isUserInRole("bob", "Auditor"));
        // "MobiusAdministrator" is never assigned in this test, so the service is expected to hold
        // that role from the start, next to those assigned here.
        assertTrue(service.getAllRoles().containsAll(List.of("Auditor", "MobiusAdministrator")));
    }

    @Test
    void attributeAssignedToRoleIsFoundAgain() {
        service.assignAttributeToRole("region", "EU", "Reader");
        assertTrue(service.isAttributeInRole("region", "EU", "Reader"));
        assertFalse(service.isAttributeInRole("region", "US", "Reader"));
        // The any-match succeeds when one listed value is in the role: "US" is not, but "EU" is,
        // so the result is true.
        assertTrue(service.isAnyAttributeInRole(Map.of("region", List.of("US", "EU")), "Reader"));
        // At this point "EU" is the only attribute assigned to Reader, so it sits at index 0.
        assertEquals("EU", service.getAllAttributesInRole("Reader").get(0).getValue());
        service.assignAttributeToRole("region", "US", "Writer");
        assertTrue(service.isAttributeInRole("region", "EU", "Reader"));
        assertFalse(service.isAttributeInRole("region", "US", "Reader"));

        // updateAttribute takes an attribute that already carries its role set, and the lookup
        // below finds it in that role.
        service.updateAttribute(new AttributePrincipal("dept", "HR", Set.of("Reader")));
        assertTrue(service.isAttributeInRole("dept", "HR", "Reader"));
    }

    @Test
    void removingTheLastRoleOfAUserRemovesTheUserButDetachingKeepsIt() {
        service.assignUserToRole("ann", "A");
        service.assignUserToRole("ann", "B");
        // Removing one of two roles leaves the user in the other role.
        service.removeUserFromRole("ann", "A");
        assertFalse(service.isUserInRole("ann", "A"));
        assertTrue(service.isUserInRole("ann", "B"));
        // Removing the last role removes the user record too, so getUser gives null.
        service.removeUserFromRole("ann", "B");
        assertNull(service.getUser("ann"));

        service.assignUserToRole("bob", "A");
        // Detaching takes the user out of the role but keeps its record, unlike removeUserFromRole
        // above.
        service.detachUserFromRole("bob", "A");
        assertNotNull(service.getUser("bob"));
        assertFalse(service.isUserInRole("bob", "A"));

        // Removing, disabling or detaching names that were never assigned must not throw; the test
        // fails if any of these three calls raises.
        service.removeUserFromRole("nobody", "A");
        service.disableUser(PrincipalType.USER, "nobody");
        service.removeAttributeFromRole("region", "EU", "A");
        assertNull(service.getUser("nobody"));
    }

    @Test
    void groupsIncludingEveryoneAreAssignedAndRemoved() {
        service.assignGroupToRole("everyone", "Reader");
        // Assigned as "everyone" and found as "EVERYONE", so this group name is matched without
        // regard to case.
        assertTrue(service.isGroupInRole("EVERYONE", "Reader"));
        service.assignGroupToRole("sales", "Reader");
        // True because "sales" is in Reader, even though "hr" is not.
        assertTrue(service.isAnyGroupInRole(List.of("hr", "sales"), "Reader"));
        assertFalse(service.isAnyGroupInRole(List.of("hr"), "Reader"));

        // Removing a group from its role keeps the group record, while a user loses its record
        // when its last role goes.
        service.removeGroupFromRole("sales", "Reader");
        assertFalse(service.isGroupInRole("sales", "Reader"));
        assertNotNull(service.getGroup("sales"));
    }
}
