// Stand-in for the Mobius services library's search model (com.syvevan.services.mobius.common.search).
package com.syvevan.services.mobius.common.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A single condition: an index name, an operator and the values it is compared with (any of them may match).
 */
public class SearchTerm extends SearchExpression {

    private static final String PLACEHOLDER_START = "${";
    private static final String PLACEHOLDER_END = "}";

    private final String name;
    private final Operator operator;
    private final List<String> values;

    public SearchTerm(String name, Operator operator, List<String> values) {
        this.name = name;
        this.operator = operator;
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public String getName() {
        return name;
    }

    public Operator getOperator() {
        return operator;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isTyped() {
        return false;
    }

    public TypedSearchTerm asTyped() {
        if (!isTyped()) {
            throw new IllegalStateException("Not a typed search term: " + this);
        }
        return (TypedSearchTerm) this;
    }

    /**
     * Returns this term with the given data type.
     */
    public TypedSearchTerm typify(DataType type) {
        return new TypedSearchTerm(name, operator, values, type);
    }

    @Override
    public boolean isTerm() {
        return true;
    }

    @Override
    public SearchExpression substituteWithMultipleChoice(Map<String, List<String>> choices) {
        return withValues(substituteValues(choices));
    }

    @Override
    public SearchExpression normalize() {
        return this;
    }

    /**
     * Copy of this term (keeping its type, if any) with other values.
     */
    protected SearchTerm withValues(List<String> newValues) {
        return new SearchTerm(name, operator, newValues);
    }

    private List<String> substituteValues(Map<String, List<String>> choices) {
        List<String> result = new ArrayList<>();
        for (String value : values) {
            String key = placeholderKey(value);
            if (key != null && choices != null && choices.get(key) != null) {
                result.addAll(choices.get(key));
            } else {
                result.add(value);
            }
        }
        return result;
    }

    private static String placeholderKey(String value) {
        if (value != null && value.length() > PLACEHOLDER_START.length() + PLACEHOLDER_END.length()
                && value.startsWith(PLACEHOLDER_START) && value.endsWith(PLACEHOLDER_END)) {
            return value.substring(PLACEHOLDER_START.length(), value.length() - PLACEHOLDER_END.length());
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchTerm that = (SearchTerm) o;
        return Objects.equals(name, that.name) &&
                operator == that.operator &&
                Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, operator, values);
    }

    @Override
    public String toString() {
        return "SearchTerm{" +
                "name='" + name + '\'' +
                ", operator=" + operator +
                ", values=" + values +
                '}';
    }
}
