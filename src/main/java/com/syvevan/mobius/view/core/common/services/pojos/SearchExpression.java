/*
 * Represents a search in the legacy shape: a conjunction string over a list of SearchTerm objects,
 * where a term may nest a whole SearchExpression as its subExpression. The static from overloads
 * convert between this shape and the newer tree in the common search package, where a SearchNode
 * holds child expressions and a leaf is a new-style SearchTerm. mapAllTerms, anyTermMatch and
 * allTermsMatch all recurse through subExpression, so nested groups are visited as well as
 * top-level terms.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.search.SearchNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@Deprecated
public class SearchExpression {

    private String conjunction;
    private List<SearchTerm> searchTerms = new ArrayList<>();

    public SearchExpression() {
    }

    public SearchExpression(String attributeName, String operator, String value) {
        setConjunction("AND");
        // Collections.singletonList is immutable, so terms cannot be added to this list directly;
        // mapAllTerms and the copy constructor build new lists.
        searchTerms = Collections.singletonList(new SearchTerm(attributeName, operator, value));
    }


    /**
     * Deep copy: each term goes through the SearchTerm copy constructor, which in turn copies any
     * subExpression, so the copy shares no terms with the source. A null term list stays null.
     */
    public SearchExpression(SearchExpression searchExpression) {
        conjunction = searchExpression.conjunction;
        if (searchExpression.searchTerms == null) {
            searchTerms = null;
        } else {
            for (SearchTerm termToCopy : searchExpression.searchTerms) {
                searchTerms.add(new SearchTerm(termToCopy));
            }
        }
    }

    public SearchExpression(String conjunction, List<SearchTerm> searchTerms) {
        this.conjunction = conjunction;
        this.searchTerms = searchTerms;
    }

    public static SearchExpression from(com.syvevan.services.mobius.common.search.SearchExpression newExpression) {
        if (newExpression == null) return null;
        SearchExpression expression = new SearchExpression();
        // A lone new-style term becomes a one-term expression joined by "AND", since a conjunction
        // over a single term has no effect.
        if (newExpression.isTerm()) {
            // convert that simple term to old format with one search term and 'AND' conjunction
            com.syvevan.services.mobius.common.search.SearchTerm newTerm = newExpression.asTerm();
            expression.setConjunction("AND");
            expression.setSearchTerms(new ArrayList<>());
            expression.getSearchTerms().add(convert(newTerm));
        } else {
             SearchNode newNode = newExpression.asNode();
             expression.setConjunction(newNode.getConjunction().toString());
             expression.setSearchTerms(new ArrayList<>());
             newNode.getExpressions().forEach(child -> expression.getSearchTerms().add(convert(child)));
        }
        return expression;
    }

    /**
     * Maps one child of the new tree to one legacy term: a leaf converts directly, while a node
     * becomes an empty term whose subExpression holds the node's conjunction and recursively
     * converted children. Example: OR(a, AND(b, c)) becomes {OR, [a, term{sub {AND, [b, c]}}]}.
     */
    private static SearchTerm convert(com.syvevan.services.mobius.common.search.SearchExpression newExpression) {
        if (newExpression.isTerm()) {
            com.syvevan.services.mobius.common.search.SearchTerm newTerm = newExpression.asTerm();
            return SearchTerm.from(newTerm);
        }
        SearchNode newNode = newExpression.asNode();
        SearchTerm term = new SearchTerm();
        SearchExpression subExpression = new SearchExpression();
        subExpression.setConjunction(newNode.getConjunction().toString());
        subExpression.setSearchTerms(new ArrayList<>());
        newNode.getExpressions().forEach(child -> subExpression.getSearchTerms().add(convert(child)));
        term.setSubExpression(subExpression);
        return term;
    }

    public static com.syvevan.services.mobius.common.search.SearchExpression from(SearchExpression oldExpression) {
        if (oldExpression == null) return null;
        // A single term is unwrapped without a SearchNode, so the conjunction string is dropped;
        // with zero terms a SearchNode with no children is built. The term list must be non-null.
        if (oldExpression.getSearchTerms().size() == 1)
            return from(oldExpression.getSearchTerms().get(0));
        List<com.syvevan.services.mobius.common.search.SearchExpression> children = oldExpression.getSearchTerms().stream()
                .map(SearchExpression::from)
                .collect(Collectors.toList());
        // Conjunction.fromValue turns the stored string back into the new enum, so the string must
        // be one it accepts.
        return new SearchNode(com.syvevan.services.mobius.common.search.Conjunction.fromValue(oldExpression.getConjunction()), children);
    }

    public static com.syvevan.services.mobius.common.search.SearchExpression from(SearchTerm oldTerm) {
        if (oldTerm == null) return null;
        if (oldTerm.getSubExpression() != null) {
            // A term wrapping a subExpression is replaced by the converted subExpression itself,
            // so the wrapper term's own name, operator and values are not carried over.
            return from(oldTerm.getSubExpression());
        }
        // Fully qualified so the call resolves to the SearchTerm overload that takes a legacy term
        // and returns the new type; that method rejects terms with a subExpression, which the
        // branch above has already handled.
        return com.syvevan.mobius.view.core.common.services.pojos.SearchTerm.from(oldTerm);
    }

    public String getConjunction() {
        return conjunction;
    }

    public void setConjunction(String conjunction) {
        this.conjunction = conjunction;
    }

    public List<SearchTerm> getSearchTerms() {
        return searchTerms;
    }

    public void setSearchTerms(List<SearchTerm> searchTermList) {
        this.searchTerms = searchTermList;
    }

    /**
     * Returns a mapped deep copy and leaves this expression untouched. The mapper sees copied
     * terms, must not return null, and is applied to a term before that term's own subExpression
     * is mapped.
     */
    public SearchExpression mapAllTerms(Function<SearchTerm, SearchTerm> mapper) {
        SearchExpression mappedEx = new SearchExpression(this);
        if (this.searchTerms != null) {
            List<SearchTerm> mappedTerms = mappedEx.getSearchTerms().stream().map(term -> {
                SearchTerm mappedTerm = mapper.apply(term);
                if (mappedTerm.getSubExpression() != null) {
                    mappedTerm.setSubExpression(mappedTerm.getSubExpression().mapAllTerms(mapper));
                }
                return mappedTerm;
            }).collect(Collectors.toList());
            mappedEx.setSearchTerms(mappedTerms);
        }
        return mappedEx;
    }

    public boolean anyTermContainsAttributeName(String attributeName) {
        return anyTermMatch(term -> attributeName.equals(term.getAttributeName()));
    }

    public boolean anyTermMatch(Predicate<SearchTerm> predicate) {
        // Depth-first and short-circuiting: each term is tested itself before its subExpression is
        // searched, so a grouping term is offered to the predicate too.
        return getSearchTerms().stream().anyMatch(term -> {
            if (predicate.test(term)) return true;
            if (term.getSubExpression() != null)
                return term.getSubExpression().anyTermMatch(predicate);
            return false;
        });
    }

    public boolean allTermsMatch(Predicate<SearchTerm> predicate) {
        // Holds when no term fails the predicate, so an empty expression yields true; grouping
        // terms must pass as well as leaf terms.
        return !anyTermMatch(term -> !predicate.test(term));
    }

    @Override
    public String toString() {
        return "SearchExpression{" +
                "conjunction='" + conjunction + '\'' +
                ", searchTerms=" + searchTerms +
                '}';
    }

    @Deprecated
    public enum Conjunction {
        AND("AND"), OR("OR");

        private final String value;

        Conjunction(String s) {
            this.value = s;
        }

        /**
         * Exact, case-sensitive match against the stored text, so "and" does not equal AND.
         */
        public boolean equalsValue(String conjunctionVal) {
            return value.equals(conjunctionVal);
        }

        @Override
        public String toString() {
            return value;
        }
    }

}
