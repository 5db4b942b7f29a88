// Stand-in for the Mobius services library's index configuration (com.syvevan.services.mobius.common.repositories.indexes).
package com.syvevan.services.mobius.common.repositories.indexes;

import com.syvevan.services.mobius.common.search.DataType;

/**
 * An index as one repository defines it.
 */
public class RepositoryIndex {

    private String name;
    private String displayName;
    private String description;
    private DataType type;
    private Integer maxLength;
    private boolean returnable;
    private boolean searchable;
    private boolean multiValue;
    private boolean searchingSupported;
    private boolean systemIndex;

    public RepositoryIndex() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DataType getType() {
        return type;
    }

    public void setType(DataType type) {
        this.type = type;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isMultiValue() {
        return multiValue;
    }

    public void setMultiValue(boolean multiValue) {
        this.multiValue = multiValue;
    }

    public boolean isSearchingSupported() {
        return searchingSupported;
    }

    public void setSearchingSupported(boolean searchingSupported) {
        this.searchingSupported = searchingSupported;
    }

    public boolean isSystemIndex() {
        return systemIndex;
    }

    public void setSystemIndex(boolean systemIndex) {
        this.systemIndex = systemIndex;
    }

    @Override
    public String toString() {
        return "RepositoryIndex{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", type=" + type +
                ", maxLength=" + maxLength +
                ", returnable=" + returnable +
                ", searchable=" + searchable +
                ", multiValue=" + multiValue +
                ", searchingSupported=" + searchingSupported +
                ", systemIndex=" + systemIndex +
                '}';
    }
}
