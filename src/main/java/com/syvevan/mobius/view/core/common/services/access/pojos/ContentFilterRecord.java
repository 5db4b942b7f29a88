/*
 * Ties a search filter to an object and a principal, along with the conjunction that says how it
 * joins that principal's other filters. The four-argument constructor fills everything but id,
 * which only setId sets, and the no-argument one leaves all fields null. No field is validated,
 * and toString prints the conjunction and filter through their own toString.
 */
package com.syvevan.mobius.view.core.common.services.access.pojos;

import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.services.mobius.common.search.Conjunction;
import com.syvevan.services.mobius.common.search.SearchExpression;

/**
 * A filter on the content of an object for a principal, and how it joins the principal's other filters
 * (AND: always applies; OR: one of the OR filters must hold).
 */
public class ContentFilterRecord {

    private String id;
    private String objectId;
    private Principal principal;
    /**
     * May be null; nothing here defaults it to either AND or OR.
     */
    private Conjunction conjunction;
    private SearchExpression filter;

    public ContentFilterRecord() {
    }

    /**
     * Arguments are stored as given, so the filter object is shared with the caller rather than
     * copied.
     */
    public ContentFilterRecord(String objectId, Principal principal, Conjunction conjunction, SearchExpression filter) {
        this.objectId = objectId;
        this.principal = principal;
        this.conjunction = conjunction;
        this.filter = filter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Principal getPrincipal() {
        return principal;
    }

    public void setPrincipal(Principal principal) {
        this.principal = principal;
    }

    public Conjunction getConjunction() {
        return conjunction;
    }

    public void setConjunction(Conjunction conjunction) {
        this.conjunction = conjunction;
    }

    public SearchExpression getFilter() {
        return filter;
    }

    public void setFilter(SearchExpression filter) {
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "ContentFilterRecord{" +
                "id='" + id + '\'' +
                ", objectId='" + objectId + '\'' +
                ", principal=" + principal +
                ", conjunction=" + conjunction +
                ", filter=" + filter +
                '}';
    }
}
