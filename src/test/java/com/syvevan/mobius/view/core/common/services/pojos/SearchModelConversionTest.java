/*
 * Tests the conversions between this package's legacy search classes and the newer search model.
 * Expressions, single terms and constraint pairs are converted both ways and compared for equality
 * after the round trip, with single-child groups unwrapped into plain terms. The legacy
 * expression's helpers are checked for reaching terms inside nested sub-expressions.
 * SearchCriteria is checked for renaming only the key names it is given.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvevan.services.mobius.common.pojo.NameValuePair;
import com.syvevan.services.mobius.common.search.DataType;
import com.syvevan.services.mobius.common.search.Operator;
import com.syvevan.services.mobius.common.search.SearchNode;
import com.syvevan.services.mobius.common.search.TypedSearchTerm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.junit.jupiter.api.Test;

/** Legacy SearchExpression / SearchTerm / Constraint / SearchCriteria against the new search model. */
class SearchModelConversionTest {

    /**
     * Fully qualified because this package has its own legacy Conjunction, which the last test
     * uses.
     */
    private static final com.syvevan.services.mobius.common.search.Conjunction AND = com.syvevan.services.mobius.common.search.Conjunction.AND;
    private static final com.syvevan.services.mobius.common.search.Conjunction OR = com.syvevan.services.mobius.common.search.Conjunction.OR;

    /**
     * Builds an untyped new-model term, named in full because this package also has a SearchTerm.
     */
    private static com.syvevan.services.mobius.common.search.SearchTerm term(String name, Operator operator, String... values) {
        return new com.syvevan.services.mobius.common.search.SearchTerm(name, operator, List.of(values));
    }

    /** CUST = 42 AND (REGION like E% OR AMOUNT not null) */
    private static SearchNode nested(com.syvevan.services.mobius.common.search.SearchTerm first) {
        // The NOT_NULL term carries the value 5, which the allTermsMatch check in the mapping test
        // relies on.
        return new SearchNode(AND, List.of(first,
                new SearchNode(OR, List.of(term("REGION", Operator.LIKE, "E%"), term("AMOUNT", Operator.NOT_NULL, "5")))));
    }

    @Test
    void newExpressionSurvivesTheLegacyFormAndBack() {
        SearchNode expression = nested(new TypedSearchTerm("CUST", Operator.EQUALS, List.of("42"), DataType.STRING));

        // Conjunctions and operators become strings and a typed term's data type becomes its name.
        // The OR group becomes a term holding a sub-expression.
        SearchExpression legacy = SearchExpression.from(expression);
        assertEquals("AND", legacy.getConjunction());
        SearchTerm cust = legacy.getSearchTerms().get(0);
        assertEquals(List.of("CUST", "equals", "String"), List.of(cust.getAttributeName(), cust.getOperator(), cust.getDatatype()));
        SearchExpression sub = legacy.getSearchTerms().get(1).getSubExpression();
        assertEquals("OR", sub.getConjunction());
        // An untyped term has no data type in the legacy form.
        assertNull(sub.getSearchTerms().get(0).getDatatype());

        // The round trip restores the original tree, typed and untyped terms alike.
        assertEquals(expression, SearchExpression.from(legacy));
    }

    @Test
    void singleTermsStayTermsBothWays() {
        SearchExpression legacy = SearchExpression.from(term("A", Operator.EQUALS, "1"));
        // A single term still becomes an expression with conjunction AND and one term.
        assertEquals("AND", legacy.getConjunction());
        assertEquals(1, legacy.getSearchTerms().size());

        var back = SearchExpression.from(new SearchExpression("A", "equals", "1"));
        // Converting back, the legacy one-term expression gives a STRING TypedSearchTerm, not a
        // node.
        assertEquals(new TypedSearchTerm("A", Operator.EQUALS, List.of("1"), DataType.STRING), back);
        // Lower-case or is accepted as the OR conjunction.
        var orNode = SearchExpression.from(new SearchExpression("or", List.of(new SearchTerm("A", "equals", "1"), new SearchTerm("B", "like", "2"))));
        assertEquals(OR, orNode.asNode().getConjunction());
        // Only plain legacy terms convert with SearchTerm.from; one that wraps a sub-expression
        // throws.
        assertThrows(IllegalArgumentException.class, () -> SearchTerm.from(new SearchTerm(new SearchExpression("A", "equals", "1"))));
    }

    @Test
    void legacyTermsAreMappedAndMatchedDownNestedExpressions() {
        SearchExpression legacy = SearchExpression.from(nested(term("CUST", Operator.EQUALS, "42")));
        // The mapper also runs on terms inside the OR sub-expression. Its null check skips any
        // term without an attribute name.
        SearchExpression lower = legacy.mapAllTerms(t -> {
            if (t.getAttributeName() != null) t.setAttributeName(t.getAttributeName().toLowerCase());
            return t;
        });
        assertTrue(lower.anyTermContainsAttributeName("amount"));
        // The source expression keeps its upper-case names after mapping, and the name check is
        // case-sensitive.
        assertTrue(legacy.anyTermContainsAttributeName("AMOUNT"));
        assertFalse(legacy.anyTermContainsAttributeName("amount"));
        // Every leaf term holds one value, and terms holding a sub-expression pass on the first
        // clause.
        assertTrue(legacy.allTermsMatch(t -> t.getSubExpression() != null || t.getValues().size() == 1));
        // Fails because the AMOUNT term inside the sub-expression holds 5, which shows the check
        // descends into nesting.
        assertFalse(legacy.allTermsMatch(t -> t.getSubExpression() != null || !"5".equals(t.getValues().get(0))));
    }

    @Test
    void constraintsConvertBothWaysAndUnwrapSingleChildren() {
        SearchNode expression = nested(term("CUST", Operator.EQUALS, "42"));
        // A node becomes a pair of its conjunction name and a list of constraints, with the OR
        // group as a constraint holding a subexpression.
        var constraints = Constraint.from(expression);
        assertEquals("AND", constraints.getKey());
        assertEquals(List.of(new Value("42")), constraints.getValue().get(0).getValues());
        assertEquals("OR", constraints.getValue().get(1).getSubexpression().getConjunction());
        assertEquals(expression, Constraint.from(constraints));

        Constraint a = new Constraint("A", List.of(new Value("1")), "equals", null);
        Constraint wrappedB = new Constraint(null, null, null, new Subexpression("AND", List.of(new Constraint("B", List.of(new Value("2")), "like", null))));
        // wrappedB's one-child AND subexpression is unwrapped to the bare B term inside the OR
        // node.
        assertEquals(new SearchNode(OR, List.of(term("A", Operator.EQUALS, "1"), term("B", Operator.LIKE, "2"))),
                Constraint.from(new ImmutablePair<>("OR", List.of(a, wrappedB))));
        // An OR pair with a single constraint yields that term alone.
        assertEquals(term("A", Operator.EQUALS, "1"), Constraint.from(new ImmutablePair<>("OR", List.of(a))));
        assertEquals("AND", Constraint.from(term("A", Operator.EQUALS, "1")).getKey());
        // An empty constraint list converts to null.
        assertNull(Constraint.from(new ImmutablePair<String, List<Constraint>>("AND", List.of())));
        // A constraint with null values gives a term with an empty value list.
        assertEquals(term("N", Operator.IS_NULL), Constraint.from(new ImmutablePair<>("AND", List.of(new Constraint("N", null, "isNull", null)))));
    }

    @Test
    void searchCriteriaRenamesOnlyTheNamedKeys() {
        List<NameValuePair> first = List.of(new NameValuePair("CUST", "1"), new NameValuePair("REGION", "EU"));
        SearchKey withPairs = new SearchKey();
        withPairs.setNameValuePairArray(first);
        // The second SearchKey has no name-value pairs, and renaming passes over it without error.
        List<SearchKey> keys = new ArrayList<>(List.of(withPairs, new SearchKey()));
        SearchCriteria criteria = new SearchCriteria();
        criteria.setSearchCriteriaObject(new Conjunction("AND", keys));

        // Only keys named CUST are renamed. A mapper result of null leaves the name as it was, so
        // REGION stays.
        criteria.mapKeyNames("CUST", name -> "CUSTOMER");
        criteria.mapKeyNames("REGION", name -> null);
        assertEquals(List.of("CUSTOMER", "REGION"), List.of(first.get(0).getKeyName(), first.get(1).getKeyName()));
        // These criteria have no criteria object set; the call has no assertion and only has to
        // complete without throwing.
        new SearchCriteria().mapKeyNames("CUST", name -> "X");
    }
}
