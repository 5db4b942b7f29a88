package com.syvevan.mobius.view.webtier.content.rest.api.dtos;

public enum RepositoryScopeDto {
    RMENABLEDONLY,
    FOLDERSERVERENABLEDONLY;

    public static ResultSetTypeDto fromString(String name) {
        return Enum.valueOf(ResultSetTypeDto.class, name.toUpperCase());
    }
}
