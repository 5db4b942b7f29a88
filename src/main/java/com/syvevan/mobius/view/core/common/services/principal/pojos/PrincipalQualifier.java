/*
 * An immutable name with an optional value that names a principal from outside. Instances come
 * only from the two static of methods. Equality and hash cover both fields, so a name-only
 * qualifier never equals one with a value.
 */
package com.syvevan.mobius.view.core.common.services.principal.pojos;

import java.util.Objects;

/**
 * Names a principal from outside: a user or group name, or an attribute name with its value.
 */
public class PrincipalQualifier {

    private final String name;
    private final String value;

    private PrincipalQualifier(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Same as of(name, null), which leaves the value null.
     */
    public static PrincipalQualifier of(String name) {
        return new PrincipalQualifier(name, null);
    }

    public static PrincipalQualifier of(String name, String value) {
        return new PrincipalQualifier(name, value);
    }

    public String getName() {
        return name;
    }

    /**
     * The attribute value; null for a qualifier that has a name only.
     */
    public String getValue() {
        return value;
    }

    /**
     * Returns a new qualifier rather than changing this one. Only the name is upper-cased, using
     * the default locale, so ("admins", "x") becomes ("ADMINS", "x"), and a null name stays null.
     */
    public PrincipalQualifier toUppercaseName() {
        return new PrincipalQualifier(name == null ? null : name.toUpperCase(), value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrincipalQualifier that = (PrincipalQualifier) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "PrincipalQualifier{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
