// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Child expressions joined by a conjunction.
 */
public class SearchNode extends SearchExpression {

    private final Conjunction conjunction;
    private final List<SearchExpression> expressions;

    public SearchNode(Conjunction conjunction, List<SearchExpression> expressions) {
        this.conjunction = conjunction;
        this.expressions = expressions == null ? new ArrayList<>() : new ArrayList<>(expressions);
    }

    public Conjunction getConjunction() {
        return conjunction;
    }

    public List<SearchExpression> getExpressions() {
        return expressions;
    }

    @Override
    public boolean isTerm() {
        return false;
    }

    @Override
    public SearchExpression substituteWithMultipleChoice(Map<String, List<String>> choices) {
        List<SearchExpression> substituted = new ArrayList<>();
        for (SearchExpression child : expressions) {
            substituted.add(child.substituteWithMultipleChoice(choices));
        }
        return new SearchNode(conjunction, substituted);
    }

    @Override
    public SearchExpression normalize() {
        List<SearchExpression> flattened = new ArrayList<>();
        for (SearchExpression child : expressions) {
            SearchExpression normalized = child.normalize();
            if (normalized.isNode() && normalized.asNode().getConjunction() == conjunction) {
                flattened.addAll(normalized.asNode().getExpressions());
            } else {
                flattened.add(normalized);
            }
        }
        if (flattened.size() == 1) {
            return flattened.get(0);
        }
        return new SearchNode(conjunction, flattened);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchNode that = (SearchNode) o;
        return conjunction == that.conjunction &&
                Objects.equals(expressions, that.expressions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conjunction, expressions);
    }

    @Override
    public String toString() {
        return "SearchNode{" +
                "conjunction=" + conjunction +
                ", expressions=" + expressions +
                '}';
    }
}
