/*
 * Repository scope enum. fromString upper-cases its input, so "rmenabledonly" gives RMENABLEDONLY,
 * an unknown name throws IllegalArgumentException and null throws NullPointerException.
 */
package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public enum RepositoryScopeDto {
    RMENABLEDONLY,
    FOLDERSERVERENABLEDONLY;

    public static RepositoryScopeDto fromString(String name) {
        return Enum.valueOf(RepositoryScopeDto.class, name.toUpperCase());
    }
}
