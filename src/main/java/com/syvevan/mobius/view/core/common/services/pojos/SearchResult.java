/*
 * Holds one response of a search: the result entries, a list of statuses, a moreAvailable flag and
 * a query identifier. Both lists start empty, and the setters store the caller's lists as given.
 * equals and hashCode cover all four fields.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResult implements Serializable {

    private static final long serialVersionUID = 4809732742798924458L;

    private boolean moreAvailable;
    private List<SearchResultEntry> results = new ArrayList<>();

    private List<SearchResultStatus> status = new ArrayList<>();
    private String queryId;

    public boolean isMoreAvailable() {
        return moreAvailable;
    }

    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
    }

    public List<SearchResultEntry> getResults() {
        return results;
    }

    public void setResults(List<SearchResultEntry> results) {
        // The list is kept by reference, not copied; toString calls size on it, so it must not be
        // set to null.
        this.results = results;
    }

    public List<SearchResultStatus> getStatus() {
        return status;
    }

    public void setStatus(List<SearchResultStatus> status) {
        this.status = status;
    }

     public void setQueryId(String queryId){
        this.queryId =  queryId;
     }

    public String getQueryId() {
        return queryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchResult that = (SearchResult) o;
        return moreAvailable == that.moreAvailable &&
                Objects.equals(results, that.results) &&
                Objects.equals(status, that.status) &&
                Objects.equals(queryId, that.queryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(moreAvailable, results, status, queryId);
    }

    @Override
    public String toString() {
        // Prints only the number of entries, not the entries themselves, so large results keep the
        // text short.
        return "SearchResult {" +
                "moreAvailable = " + moreAvailable +
                ", queryId = " + queryId + "" +
                ". status = " + status +
                "; results count: " + results.size();
    }
}
