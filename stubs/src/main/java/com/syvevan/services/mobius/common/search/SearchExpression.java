// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A search expression: either a {@link SearchTerm} or a {@link SearchNode} joining child expressions.
 */
public abstract class SearchExpression implements Serializable {

    public abstract boolean isTerm();

    public boolean isNode() {
        return !isTerm();
    }

    public SearchTerm asTerm() {
        if (!isTerm()) {
            throw new IllegalStateException("Not a search term: " + this);
        }
        return (SearchTerm) this;
    }

    public SearchNode asNode() {
        if (isTerm()) {
            throw new IllegalStateException("Not a search node: " + this);
        }
        return (SearchNode) this;
    }

    /**
     * Returns a copy in which every term value of the form {@code ${key}}, where key is in the map, is replaced
     * by all the values the map holds for that key (so the term matches any of them). Values naming no key stay as
     * they are.
     */
    public abstract SearchExpression substituteWithMultipleChoice(Map<String, List<String>> choices);

    /**
     * Returns an equivalent expression in which nested nodes of the same conjunction are merged into their parent
     * and nodes with a single child are replaced by that child.
     */
    public abstract SearchExpression normalize();
}
