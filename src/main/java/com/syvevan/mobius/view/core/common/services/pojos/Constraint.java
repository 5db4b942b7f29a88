/*
 * Converts between a list of legacy constraints joined by one conjunction string and the
 * SearchExpression tree of terms and nodes. A constraint is either a leaf holding a name, an
 * operator string and values, or, when its subexpression is set, a nested group of constraints
 * with its own conjunction. from(SearchExpression) walks the tree downward through toConstraint.
 * from(Pair) rebuilds the tree through the two toSearchExpression overloads, which call each other
 * recursively.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.search.Conjunction;
import com.syvevan.services.mobius.common.search.Operator;
import com.syvevan.services.mobius.common.search.SearchExpression;
import com.syvevan.services.mobius.common.search.SearchNode;
import com.syvevan.services.mobius.common.search.SearchTerm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Legacy representation of a search expression, convertible to and from SearchNode and SearchTerm.
 */
@Deprecated
public class Constraint implements Serializable {
    private String name;
    private List<Value> values;
    private String operator;
    private Subexpression subexpression;

    public Constraint() {
    }

    public Constraint(String name, List<Value> values, String operator, Subexpression subexpression) {
        this.name = name;
        this.values = values;
        this.operator = operator;
        this.subexpression = subexpression;
    }

    /**
     * Returns null for null input. A lone term has no conjunction of its own, so AND is used as
     * the joiner for its one-element list; a node supplies its own conjunction and one constraint
     * per child.
     */
    public static Pair<String, List<Constraint>> from(SearchExpression expression) {
        if (expression == null) return null;
        List<Constraint> constraints = new ArrayList<>();
        String conjunction;
        if (expression.isTerm()) {
            SearchTerm term = expression.asTerm();
            conjunction = Conjunction.AND.toString();
            constraints.add(toConstraint(term));
        } else {
            SearchNode node = expression.asNode();
            conjunction = node.getConjunction().toString();
            // Child nodes become group constraints with subexpressions through the recursion in
            // toConstraint.
            node.getExpressions().forEach(child -> constraints.add(toConstraint(child)));
        }
        return new ImmutablePair<>(conjunction, constraints);
    }

    private static Constraint toConstraint(SearchExpression expression) {
        if (expression.isTerm()) {
            SearchTerm term = expression.asTerm();
            Constraint constraint = new Constraint();
            constraint.setName(term.getName());
            // Keeps the operator as its string value, which toSearchExpression later parses back
            // with Operator.fromValue.
            constraint.setOperator(term.getOperator().getValue());
            // Null values stay null on the constraint rather than becoming an empty list; each
            // string is wrapped in a Value.
            if (term.getValues() != null) {
                constraint.setValues(term.getValues().stream().map(Value::new).collect(Collectors.toList()));
            }
            return constraint;
        } else {
            SearchNode node = expression.asNode();
            // A group constraint leaves name, operator and values unset and carries only the
            // subexpression.
            Constraint constraint = new Constraint();
            Subexpression subExpression = new Subexpression();
            subExpression.setConjunction(node.getConjunction().toString());
            subExpression.setConstraints(new ArrayList<>());
            node.getExpressions().forEach(child -> subExpression.getConstraints().add(toConstraint(child)));
            constraint.setSubexpression(subExpression);
            return constraint;
        }
    }

    /**
     * Returns null for a null pair or a null or empty list. A single constraint is converted alone
     * and the conjunction string is ignored, so ("OR", [a]) yields just a's expression; two or
     * more constraints become one SearchNode under the parsed conjunction.
     */
    public static SearchExpression from(Pair<String, List<Constraint>> constraints) {
        if (constraints == null) return null;
        if (constraints.getValue() == null || constraints.getValue().isEmpty()) return null;
        if (constraints.getValue().size() == 1) return toSearchExpression(constraints.getValue().get(0));
        Conjunction conjunction = Conjunction.fromValue(constraints.getKey());
        List<SearchExpression> children = constraints.getValue().stream().map(Constraint::toSearchExpression).collect(Collectors.toList());
        return new SearchNode(conjunction, children);
    }

    private static SearchExpression toSearchExpression(Constraint constraint) {
        // A set subexpression takes precedence, so any name, operator or values on the same
        // constraint are ignored.
        if (constraint.getSubexpression() != null) return toSearchExpression(constraint.getSubexpression());
        Operator operator = Operator.fromValue(constraint.getOperator());
        // Null values pass through to the SearchTerm as null.
        List<String> values = constraint.getValues() == null ? null
                : constraint.getValues().stream().map(Value::getValue).collect(Collectors.toList());
        return new SearchTerm(constraint.getName(), operator, values);
    }

    private static SearchExpression toSearchExpression(Subexpression subExpression) {
        // A group with one constraint collapses to that constraint's expression and drops its
        // conjunction, so converting a single-child node to constraints and back yields the child
        // alone.
        if (subExpression.getConstraints().size() == 1) {
            return toSearchExpression(subExpression.getConstraints().get(0));
        }
        List<SearchExpression> children = subExpression.getConstraints().stream()
                .map(Constraint::toSearchExpression).collect(Collectors.toList());
        Conjunction conjunction = Conjunction.fromValue(subExpression.getConjunction());
        return new SearchNode(conjunction, children);
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Subexpression getSubexpression() {
        return subexpression;
    }

    public void setSubexpression(Subexpression subexpression) {
        this.subexpression = subexpression;
    }

    @Override
    public String toString() {
        return "Constraint{" +
                "name='" + name + '\'' +
                ", values=" + values +
                ", subexpression='" + subexpression +
                ", operator='" + operator + '\'' +
                '}';
    }

    /**
     * Equality and hashCode cover all four fields, so two constraints match only when their value
     * lists and subexpressions are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Constraint that = (Constraint) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(values, that.values) &&
                Objects.equals(operator, that.operator) &&
                Objects.equals(subexpression, that.subexpression);
    }

    @Override
    public int hashCode() {

        return Objects.hash(name, values, operator, subexpression);
    }
}
