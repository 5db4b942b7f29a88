/*
 * Holds one legacy nested search expression: a conjunction string and the constraints it joins. It
 * is a serializable mutable bean that is compared, hashed and printed by both fields. The
 * conjunction text is not checked, so any string or null is stored.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Legacy nested search expression: constraints joined by a conjunction ("AND" or "OR").
 */
@Deprecated
public class Subexpression implements Serializable {

    private String conjunction;
    private List<Constraint> constraints;

    public Subexpression() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list alter this
     * expression, its equality and its hash.
     */
    public Subexpression(String conjunction, List<Constraint> constraints) {
        this.conjunction = conjunction;
        this.constraints = constraints;
    }

    public String getConjunction() {
        return conjunction;
    }

    public void setConjunction(String conjunction) {
        this.conjunction = conjunction;
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public void setConstraints(List<Constraint> constraints) {
        this.constraints = constraints;
    }

    @Override
    public String toString() {
        return "Subexpression{" +
                "conjunction='" + conjunction + '\'' +
                ", constraints=" + constraints +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because exact classes are checked, a subclass instance never matches.
        if (o == null || getClass() != o.getClass()) return false;
        Subexpression that = (Subexpression) o;
        return Objects.equals(conjunction, that.conjunction) &&
                Objects.equals(constraints, that.constraints);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conjunction, constraints);
    }
}
