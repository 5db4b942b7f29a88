/*
 * Two ways of combining result sets; fromString upper-cases its input, so "union" yields UNION,
 * and unknown names throw.
 */
package com.syvevan.mobius.view.core.common.services.sections.repositories;

public enum ResultSetType
{
    UNION,
    INTERSECTION;

    public static ResultSetType fromString(String name)
    {
        return Enum.valueOf(ResultSetType.class, name.toUpperCase());
    }
}
