// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Helpers for building search expressions.
 */
public final class SearchExpressions {

    private SearchExpressions() {
    }

    /**
     * Joins the given expressions, ignoring nulls: null when none is left, the expression itself when one is left,
     * otherwise a node with the given conjunction.
     */
    public static SearchExpression conjunct(Conjunction conjunction, List<SearchExpression> expressions) {
        if (expressions == null) {
            return null;
        }
        List<SearchExpression> present = expressions.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        if (present.isEmpty()) {
            return null;
        }
        if (present.size() == 1) {
            return present.get(0);
        }
        return new SearchNode(conjunction, present);
    }
}
