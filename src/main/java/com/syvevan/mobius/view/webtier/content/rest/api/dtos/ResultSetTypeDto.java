/*
 * Union or intersection mode. fromString accepts any letter case, so "union" gives UNION, and it
 * throws for unknown names.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public enum  ResultSetTypeDto {
    UNION, INTERSECTION;

    public static ResultSetTypeDto fromString(String name) {
        return Enum.valueOf(ResultSetTypeDto.class, name.toUpperCase());
    }
}
