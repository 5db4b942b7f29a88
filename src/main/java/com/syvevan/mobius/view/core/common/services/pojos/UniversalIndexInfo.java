/*
 * Describes one index as offered for search: its metadata, the repositories it applies to, and the
 * search operators that may be used on it. The two static from factories build it either from a
 * universal index mapped across several repositories or from a single repository index. Both copy
 * the metadata and attach repository entries. For a searchable index they then take a candidate
 * operator list and narrow it in place, first through restrictToLimitedOperators and then through
 * restrictForSystemFields. A non-searchable index gets an empty operator list.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;
import com.syvevan.services.mobius.common.repositories.indexes.UniversalIndex;
import com.syvevan.services.mobius.common.search.DataType;
import com.syvevan.services.mobius.common.search.Operator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;

public class UniversalIndexInfo {

    /**
     * Each entry pairs a repository with the name this index has inside that repository.
     */
    private List<IndexRepositoryInfo> applicableRepositories;
    /**
     * Empty when the index is not searchable; otherwise it holds the operators left after every
     * restriction.
     */
    private List<Operator> operatorsSharedByRepositories;
    private String name;
    private String description;
    private String displayName;
    private DataType dataType;
    private boolean returnable;
    private boolean searchable;
    private boolean multiValue;
    /**
     * Nullable; it is copied straight from configuration and stays null when unset.
     */
    private Integer maxLength;

    public UniversalIndexInfo() {
    }

    public UniversalIndexInfo(String universalIndexName) {
        this.name = universalIndexName;
    }

    public UniversalIndexInfo(String universalIndexName, String displayName) {
        this.name = universalIndexName;
        this.displayName = displayName;
    }

    public List<IndexRepositoryInfo> getApplicableRepositories() {
        return applicableRepositories;
    }

    public void setApplicableRepositories(List<IndexRepositoryInfo> applicableRepositories) {
        this.applicableRepositories = applicableRepositories;
    }

    public List<Operator> getOperatorsSharedByRepositories() {
        return operatorsSharedByRepositories;
    }

    public void setOperatorsSharedByRepositories(List<Operator> operatorsSharedByRepositories) {
        this.operatorsSharedByRepositories = operatorsSharedByRepositories;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }


    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Returns null for a null configIndex; applicableRepositories must be non-null. A repository
     * is kept, in input order, only if its id is a key of configIndex's repository index map, so
     * unmapped repositories are dropped. The display name is set to the plain name.
     * limitedTopicOperators may be null or empty, which means no topic limit.
     */
    public static UniversalIndexInfo from(UniversalIndex configIndex, List<BriefRepositoryInfo> applicableRepositories, Map<DataType, List<String>> limitedTopicOperators) {
        if (configIndex == null) return null;
        var index = new UniversalIndexInfo();
        index.setName(configIndex.getName());
        index.setDescription(configIndex.getDescription());
        index.setDisplayName(configIndex.getName());
        index.setMaxLength(configIndex.getMaxLength());
        // Converts the configured type to the search DataType through its value.
        index.setDataType(DataType.fromValue(configIndex.getType().getValue()));
        index.setReturnable(configIndex.isReturnable());
        index.setSearchable(configIndex.isSearchable());
        index.setMultiValue(configIndex.isMultiValue());

        index.setApplicableRepositories(applicableRepositories.stream()
                .filter(repo -> configIndex.getRepositoryIndexes().containsKey(repo.getRepositoryId()))
                .map(repo -> addIndexInfo(repo, configIndex.getRepositoryIndexes().get(repo.getRepositoryId())))
                .collect(Collectors.toList()));

        //IF INDEX is NOT SEARCHABLE
        if (!configIndex.isSearchable()) {
            // The method returns here, before any operator list is read.
            index.setOperatorsSharedByRepositories(Collections.emptyList());
            return index;
        }

        // A copy is made so the removeIf calls below do not change the configured list.
        List<Operator> operators = new ArrayList<>(configIndex.getSearchOperators());
        // Uses allMatch, so a single mapped repository without searching support turns on the
        // topic limit. An empty map gives true, so no limit applies.
        boolean isSearchingSupported = configIndex.getRepositoryIndexes().entrySet()
                .stream().allMatch(entry -> entry.getValue().isSearchingSupported());

        // Uses anyMatch, so one system mapping is enough; an empty map gives false.
        boolean isSystemIndex = configIndex.getRepositoryIndexes().entrySet()
                .stream().anyMatch(entry -> entry.getValue().isSystemIndex());

        // Keeps only the operators whose value is listed for this data type. If the map has no
        // entry for the type, get returns null and nothing is removed.
        if (ObjectUtils.isNotEmpty(limitedTopicOperators) && !isSearchingSupported) {
            restrictToLimitedOperators(operators, limitedTopicOperators.get(index.getDataType()));
        }

        // Runs after the topic limit. Both steps only remove entries, so their order does not
        // change the result.
        if (isSystemIndex) {
            restrictForSystemFields(operators);
        }

        index.setOperatorsSharedByRepositories(operators);
        return index;
    }

    /**
     * Uses the repository-specific index name, which may differ from the universal name.
     */
    private static IndexRepositoryInfo addIndexInfo(BriefRepositoryInfo repositoryInfo, RepositoryIndex repositoryIndex) {
        return new IndexRepositoryInfo(repositoryInfo, repositoryIndex.getName());
    }

    /**
     * Single-repository variant. The repository list always holds exactly one entry, and the
     * display name comes from the repository index. The candidate operators are the repository's
     * own operators, first narrowed by the data type and then by the same topic and system rules
     * as the other factory.
     */
    public static UniversalIndexInfo from(RepositoryIndex configIndex, BriefRepositoryInfo briefRepositoryInfo, List<Operator> repositorySearchOperators, Map<DataType, List<String>> limitedTopicOperators) {
        if (configIndex == null) return null;

        DataType dataType = DataType.fromValue(configIndex.getType().getValue());
        UniversalIndexInfo index = new UniversalIndexInfo();
        index.setName(configIndex.getName());
        index.setDescription(configIndex.getDescription());
        index.setDisplayName(configIndex.getDisplayName());
        index.setMaxLength(configIndex.getMaxLength());
        index.setDataType(dataType);
        index.setReturnable(configIndex.isReturnable());
        index.setSearchable(configIndex.isSearchable());
        index.setMultiValue(configIndex.isMultiValue());

        List<IndexRepositoryInfo> applicableRepositories = new ArrayList<>();
        applicableRepositories.add(new IndexRepositoryInfo(briefRepositoryInfo, configIndex.getName()));
        index.setApplicableRepositories(applicableRepositories);

        //IF INDEX is NOT SEARCHABLE
        if (!configIndex.isSearchable()) {
            index.setOperatorsSharedByRepositories(Collections.emptyList());
            return index;
        }

        // A copy, so the in-place narrowing below leaves repositorySearchOperators untouched.
        List<Operator> operators = new LinkedList<>(repositorySearchOperators);
        dataType.restrictToSupportedOperators(operators);
        //Check if we need to restrict search operators
        if (ObjectUtils.isNotEmpty(limitedTopicOperators) && !configIndex.isSearchingSupported()) {
            restrictToLimitedOperators(operators, limitedTopicOperators.get(dataType));
        }

        if (configIndex.isSystemIndex()) {
            restrictForSystemFields(operators);
        }

        index.setOperatorsSharedByRepositories(operators);
        return index;
    }

    /**
     * A null or empty limitedOperators means no restriction, rather than removing every operator.
     * Matching is an exact contains on each operator's string value, so a case difference removes
     * the operator.
     */
    private static void restrictToLimitedOperators(List<Operator> operators, List<String> limitedOperators) {
        if (!ObjectUtils.isEmpty(limitedOperators))
            operators.removeIf(operator -> !limitedOperators.contains(operator.getValue()));
    }

    private static void restrictForSystemFields(List<Operator> operators) {
        // Strips IS_NULL and NOT_NULL; the rest keep their order.
        operators.removeIf(systemFieldRestrictedOperators::contains);
    }

    private static final EnumSet<Operator> systemFieldRestrictedOperators = EnumSet.of(Operator.IS_NULL, Operator.NOT_NULL);

    @Override
    public String toString() {
        // The nested lists print through their own toString; maxLength is quoted, so null shows as
        // 'null'.
        return "UniversalIndexInfo{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", displayName='" + displayName + '\'' +
                ", maxLength='" + maxLength + '\'' +
                ", dataType=" + dataType +
                ", returnable=" + returnable +
                ", searchable=" + searchable +
                ", multiValue=" + multiValue +
                ", applicableRepositories=" + applicableRepositories +
                ", operatorsSharedByRepositories=" + operatorsSharedByRepositories +
                '}';
    }
}
