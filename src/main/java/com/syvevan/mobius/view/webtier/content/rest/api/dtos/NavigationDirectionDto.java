/*
 * Next/previous enum. fromValue upper-cases its input, so "next" gives NEXT, an unknown name
 * throws IllegalArgumentException and null throws NullPointerException.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public enum NavigationDirectionDto  {
    NEXT, PREVIOUS;

    public static NavigationDirectionDto fromValue(String v) {
        return valueOf(NavigationDirectionDto.class, v.toUpperCase());
    }
}
