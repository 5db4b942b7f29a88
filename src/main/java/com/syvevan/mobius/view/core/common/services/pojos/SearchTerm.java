/*
 * Models one condition of a legacy search: an attribute name, a datatype string, an operator
 * string and a list of values, or else a nested SearchExpression held as subExpression. The two
 * static from overloads convert a leaf term to and from the new-style SearchTerm in the common
 * search package. A term with a subExpression is handled by SearchExpression.from, not here.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.search.DataType;
import com.syvevan.services.mobius.common.search.Operator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class SearchTerm {
    private String attributeName;
    private String datatype;
    private String operator;
    private SearchExpression subExpression;
    private List<String> values = new ArrayList<>();

    public SearchTerm() {
    }

    /**
     * Copies the value list into this term's own list and deep-copies any subExpression, so edits
     * to the copy leave the source alone. A null source list gives an empty list.
     */
    public SearchTerm(SearchTerm searchTerm) {
        attributeName = searchTerm.attributeName;
        datatype = searchTerm.datatype;
        operator = searchTerm.operator;
        if (searchTerm.subExpression != null)
            subExpression = new SearchExpression(searchTerm.subExpression);
        if (searchTerm.values != null)
            values.addAll(searchTerm.values);
    }

    public SearchTerm(String attributeName, String operator, String value) {
        this.attributeName = attributeName;
        // The datatype defaults to "String", so from(SearchTerm) will typify the new term with
        // that type.
        this.datatype = "String";
        this.operator = operator;
        // Arrays.asList gives a fixed-size one-element list; replace it through setValues rather
        // than adding to it.
        this.values = Arrays.asList(value);
    }

    /**
     * Builds a grouping term with no attribute, datatype or operator; values stays an empty list.
     */
    public SearchTerm(SearchExpression subExpression) {
        this.subExpression = subExpression;
    }

    /**
     * Convert a new-style search term to the old format.
     * The datatype is only set if the new term is typed.
     */
    public static SearchTerm from(com.syvevan.services.mobius.common.search.SearchTerm newTerm) {
        if (newTerm == null) return null;
        SearchTerm term = new SearchTerm();
        term.setAttributeName(newTerm.getName());
        term.setOperator(newTerm.getOperator().getValue());
        // setValues ignores null, so a null value list from the new term leaves the empty default
        // in place.
        term.setValues(newTerm.getValues());
        if (newTerm.isTyped()) {
            term.setDatatype(newTerm.asTyped().getType().getValue());
        }
        return term;
    }

    public static com.syvevan.services.mobius.common.search.SearchTerm from(SearchTerm oldTerm) {
        if (oldTerm == null) return null;
        if (oldTerm.getSubExpression() != null)
            throw new IllegalArgumentException("Converting old search term with subexpression is not supported by this method");
        // Operator.fromValue parses the stored operator string, so the string must hold a value
        // that enum accepts.
        com.syvevan.services.mobius.common.search.SearchTerm newTerm = new com.syvevan.services.mobius.common.search.SearchTerm(
                oldTerm.getAttributeName(), Operator.fromValue(oldTerm.getOperator()), oldTerm.getValues());
        // An untyped legacy term stays untyped; otherwise the datatype string is parsed and the
        // term is replaced by its typed form.
        if (oldTerm.getDatatype() != null) {
            newTerm = newTerm.typify(DataType.fromValue(oldTerm.getDatatype()));
        }
        return newTerm;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public SearchExpression getSubExpression() {
        return subExpression;
    }

    public SearchTerm setSubExpression(SearchExpression subExpression) {
        this.subExpression = subExpression;
        return this;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        // A null argument is ignored and the current list is kept.
        if (values != null)
            this.values = values;
    }

    @Override
    public String toString() {
        return "SearchTerm{" +
                "attributeName='" + attributeName + '\'' +
                ", datatype='" + datatype + '\'' +
                ", operator='" + operator + '\'' +
                ", subExpression=" + subExpression +
                ", values=" + values +
                '}';
    }
}
