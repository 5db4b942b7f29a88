/*
 * Enumerates three repository scopes; fromString upper-cases its input, so "all" yields ALL, and
 * unknown names throw.
 */
package com.syvevan.mobius.view.core.common.services.sections.repositories;

public enum RepositoryScope
{
    RMENABLEDONLY,
    FOLDERSERVERENABLEDONLY,
    ALL;
    public static RepositoryScope fromString(String name)
    {
        return Enum.valueOf(RepositoryScope.class, name.toUpperCase());
    }
}
