/*
 * Holds one search key of the legacy criteria: a Conjunction object and a list of name-value
 * pairs, plus four public string constants. equals and hashCode compare both fields and treat two
 * nulls as equal.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.pojo.NameValuePair;

import java.util.List;

@Deprecated
public class SearchKey {
	    public static final String VALUE = "value";
	    public static final String NAME = "name";
	    public static final String DATATYPE = "datatype";
	    public static final String OPERATOR = "operator";
	    
	    private Conjunction conjunctionObject;
	    /**
	     * The list is stored as given, not copied, so later changes the caller makes, or that
	     * SearchCriteria.mapKeyNames makes to its pairs, show through here.
	     */
	    private List<NameValuePair> nameValuePairArray;

    public Conjunction getConjunctionObject() {
        return conjunctionObject;
    }

    public void setConjunctionObject(Conjunction conjunctionObject) {
        this.conjunctionObject = conjunctionObject;
    }


	    public List<NameValuePair> getNameValuePairArray() {
        return nameValuePairArray;
    }

    public void setNameValuePairArray(List<NameValuePair> nameValuePairArray) {
        this.nameValuePairArray = nameValuePairArray;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchKey)) return false;

        SearchKey searchKey = (SearchKey) o;

        if (conjunctionObject != null ? !conjunctionObject.equals(searchKey.conjunctionObject) : searchKey.conjunctionObject != null)
            return false;
        // List equality, so two keys match only if their pairs are equal and in the same order.
        return nameValuePairArray != null ? nameValuePairArray.equals(searchKey.nameValuePairArray) : searchKey.nameValuePairArray == null;
    }

    @Override
    public int hashCode() {
        int result = conjunctionObject != null ? conjunctionObject.hashCode() : 0;
        result = 31 * result + (nameValuePairArray != null ? nameValuePairArray.hashCode() : 0);
        return result;
    }
}
