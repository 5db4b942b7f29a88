/*
 * Read-only description of a repository index: name, display name, data type, search and return
 * flags, repository mapping.
 */
package com.syvevan.mobius.view.core.common.services.sections.indexes;

import com.syvevan.services.mobius.common.search.DataType;

public interface RepositoryIndexNative {
    String getName();
    String getDisplayName();
    boolean isSearchable();
    boolean isReturnable();
    DataType getDataType();
    String getRepositoryMapping();
}
