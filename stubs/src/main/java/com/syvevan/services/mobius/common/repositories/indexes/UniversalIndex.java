// Stand-in for the Mobius services library's index configuration (com.syvevan.services.mobius.common.repositories.indexes).
package com.syvevan.services.mobius.common.repositories.indexes;

import com.syvevan.services.mobius.common.search.DataType;
import com.syvevan.services.mobius.common.search.Operator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An index shared by several repositories, with each repository's own index keyed by repository id.
 */
public class UniversalIndex {

    private String name;
    private String description;
    private DataType type;
    private Integer maxLength;
    private boolean returnable;
    private boolean searchable;
    private boolean multiValue;
    private Map<String, RepositoryIndex> repositoryIndexes = new HashMap<>();
    private List<Operator> searchOperators = new ArrayList<>();

    public UniversalIndex() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Map<String, RepositoryIndex> getRepositoryIndexes() {
        return repositoryIndexes;
    }

    public void setRepositoryIndexes(Map<String, RepositoryIndex> repositoryIndexes) {
        this.repositoryIndexes = repositoryIndexes;
    }

    public List<Operator> getSearchOperators() {
        return searchOperators;
    }

    public void setSearchOperators(List<Operator> searchOperators) {
        this.searchOperators = searchOperators;
    }

    @Override
    public String toString() {
        return "UniversalIndex{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", searchable=" + searchable +
                ", repositoryIndexes=" + repositoryIndexes +
                ", searchOperators=" + searchOperators +
                '}';
    }
}
