/*
 * Tests how the in-memory content filter service assembles a user's search filter from records for
 * the user, the user's groups, EVERYONE and matching attributes. Records of other users are left
 * out. Attribute placeholders in term values are replaced by the user's attribute values, and each
 * record's conjunction decides where its expression sits in the combined tree. When no record
 * applies the result is null, a lone term stays a term, and nested nodes with the same conjunction
 * are flattened.
 */
package com.syvevan.mobius.view.core.common.services.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.mobius.view.core.common.services.access.pojos.ContentFilterRecord;
import com.syvevan.mobius.view.core.common.services.principal.pojos.AttributePrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.GroupPrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.UserPrincipal;
import com.syvevan.services.mobius.common.search.Conjunction;
import com.syvevan.services.mobius.common.search.Operator;
import com.syvevan.services.mobius.common.search.SearchExpression;
import com.syvevan.services.mobius.common.search.SearchNode;
import com.syvevan.services.mobius.common.search.SearchTerm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ContentFilterServiceTest {

    /**
     * Builds an EQUALS term whose varargs become its value list.
     */
    private static SearchTerm term(String name, String... values) {
        return new SearchTerm(name, Operator.EQUALS, Arrays.asList(values));
    }

    @Test
    void userGroupAndEveryoneFiltersAreJoinedAndSubstituted() {
        ContentFilterServiceInMemory service = new ContentFilterServiceInMemory();
        // ${region} is a placeholder that the service fills from the user's region attribute.
        service.create(new ContentFilterRecord("repo", new UserPrincipal("ann"), Conjunction.AND, term("REGION", "${region}")));
        service.create(new ContentFilterRecord("repo", new GroupPrincipal("sales"), Conjunction.OR, term("DEPT", "S")));
        service.create(new ContentFilterRecord("repo", new UserPrincipal("EVERYONE"), Conjunction.OR, term("DEPT", "PUBLIC")));
        // Bob's record must not appear in ann's filter; if it did, the child counts below would
        // grow.
        service.create(new ContentFilterRecord("repo", new UserPrincipal("bob"), Conjunction.AND, term("DEPT", "X")));

        Map<String, List<String>> attributes = Collections.singletonMap("region", Arrays.asList("EU", "US"));
        SearchExpression filter = service.buildUserContentFilter("repo", "ann", Collections.singletonList("sales"), attributes);

        SearchNode and = filter.asNode();
        assertEquals(Conjunction.AND, and.getConjunction());
        // The expected tree is AND(region term, OR(sales term, EVERYONE term)). The AND record
        // sits directly under the root, and the two OR records are grouped into one OR node.
        assertEquals(2, and.getExpressions().size());
        SearchTerm region = and.getExpressions().get(0).asTerm();
        // The placeholder was replaced by both attribute values, in the order of the attribute
        // list.
        assertEquals(Arrays.asList("EU", "US"), region.getValues());
        SearchNode or = and.getExpressions().get(1).asNode();
        assertEquals(Conjunction.OR, or.getConjunction());
        assertEquals(2, or.getExpressions().size());
    }

    @Test
    void attributeFilterAppliesOnlyToMatchingValue() {
        ContentFilterServiceInMemory service = new ContentFilterServiceInMemory();
        service.create(new ContentFilterRecord("repo", new AttributePrincipal("region", "EU"), Conjunction.AND, term("REGION", "EU")));

        // No record applies when ann's region is US, and the service returns null rather than an
        // empty node.
        assertNull(service.buildUserContentFilter("repo", "ann", null, Collections.singletonMap("region", Collections.singletonList("US"))));
        SearchExpression filter = service.buildUserContentFilter("repo", "ann", null, Collections.singletonMap("region", Collections.singletonList("EU")));
        // With one applicable record, the filter is that record's term, not a node with one child.
        assertTrue(filter.isTerm());
        assertEquals("REGION", filter.asTerm().getName());
    }

    @Test
    void nestedFiltersOfTheSameConjunctionAreMerged() {
        ContentFilterServiceInMemory service = new ContentFilterServiceInMemory();
        service.create(new ContentFilterRecord("repo", new UserPrincipal("ann"), Conjunction.AND,
                new SearchNode(Conjunction.AND, Arrays.asList(term("A", "1"), term("B", "2")))));
        service.create(new ContentFilterRecord("repo", new UserPrincipal("ann"), Conjunction.AND, term("C", "3")));

        // Uses the two-argument overload, with no groups or attributes. The first record's AND
        // node and the C term merge into one AND of A, B and C instead of AND(AND(A, B), C).
        SearchNode and = service.buildUserContentFilter("repo", "ann").asNode();
        assertEquals(Conjunction.AND, and.getConjunction());
        assertEquals(3, and.getExpressions().size());
    }
}
