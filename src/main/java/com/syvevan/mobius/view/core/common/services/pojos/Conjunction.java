/*
 * Holds one legacy search criteria node as a mutable bean: a conjunction string and the list of
 * search keys it joins, compared and hashed by both fields. Nothing here checks the conjunction
 * text, so any string, including null, is kept as given.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.List;

/**
 * Legacy search criteria node: search keys joined by a conjunction ("AND" or "OR").
 */
@Deprecated
public class Conjunction {

    private String conjunction;
    private List<SearchKey> searchKeyArray;

    public Conjunction() {
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this node, its equality and its hash.
     */
    public Conjunction(String conjunction, List<SearchKey> searchKeyArray) {
        this.conjunction = conjunction;
        this.searchKeyArray = searchKeyArray;
    }

    public String getConjunction() {
        return conjunction;
    }

    public void setConjunction(String conjunction) {
        this.conjunction = conjunction;
    }

    public List<SearchKey> getSearchKeyArray() {
        return searchKeyArray;
    }

    public void setSearchKeyArray(List<SearchKey> searchKeyArray) {
        this.searchKeyArray = searchKeyArray;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof here lets a subclass instance compare equal to a plain one with the
        // same fields.
        if (!(o instanceof Conjunction)) return false;

        Conjunction that = (Conjunction) o;

        if (conjunction != null ? !conjunction.equals(that.conjunction) : that.conjunction != null)
            return false;
        return searchKeyArray != null ? searchKeyArray.equals(that.searchKeyArray) : that.searchKeyArray == null;
    }

    @Override
    public int hashCode() {
        int result = conjunction != null ? conjunction.hashCode() : 0;
        result = 31 * result + (searchKeyArray != null ? searchKeyArray.hashCode() : 0);
        return result;
    }
}
