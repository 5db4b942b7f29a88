/*
 * Extends the brief id-and-name repository record with a type string, a set of capabilities and
 * two flags that tell whether the repository can be searched and navigated. Equality, hashing and
 * the text form cover the inherited id and name as well as these four fields. Two entries for the
 * same repository therefore differ if any flag or capability differs.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

/**
 * What a repository listing shows of one repository: id, name, type, capabilities and whether it can be searched
 * and navigated.
 */
public class GeneralRepositoryInfo extends BriefRepositoryInfo {

    private String repositoryType;
    /**
     * Starts as an empty EnumSet, so a new info reports no capabilities rather than null. The
     * setter stores whatever set it is given, including null, and the getter returns that same
     * set, so callers can add capabilities in place.
     */
    private Set<RepositoryCapability> repositoryCapabilities = EnumSet.noneOf(RepositoryCapability.class);
    private boolean searchable;
    private boolean navigable;

    public GeneralRepositoryInfo() {
    }

    public GeneralRepositoryInfo(String repositoryId, String repositoryName) {
        super(repositoryId, repositoryName);
    }

    public String getRepositoryType() {
        return repositoryType;
    }

    public void setRepositoryType(String repositoryType) {
        this.repositoryType = repositoryType;
    }

    public Set<RepositoryCapability> getRepositoryCapabilities() {
        return repositoryCapabilities;
    }

    public void setRepositoryCapabilities(Set<RepositoryCapability> repositoryCapabilities) {
        this.repositoryCapabilities = repositoryCapabilities;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isNavigable() {
        return navigable;
    }

    public void setNavigable(boolean navigable) {
        this.navigable = navigable;
    }

    @Override
    public boolean equals(Object o) {
        // The parent's equality decides first, and the flags, type and capability sets are
        // compared only when it holds.
        if (!super.equals(o)) return false;
        GeneralRepositoryInfo that = (GeneralRepositoryInfo) o;
        return searchable == that.searchable &&
                navigable == that.navigable &&
                Objects.equals(repositoryType, that.repositoryType) &&
                Objects.equals(repositoryCapabilities, that.repositoryCapabilities);
    }

    @Override
    public int hashCode() {
        // Folds the parent hash in with the four fields, so objects that are equal under equals
        // also hash alike.
        return Objects.hash(super.hashCode(), repositoryType, repositoryCapabilities, searchable, navigable);
    }

    @Override
    public String toString() {
        return "GeneralRepositoryInfo{" +
                "repositoryId='" + getRepositoryId() + '\'' +
                ", repositoryName='" + getRepositoryName() + '\'' +
                ", repositoryType='" + repositoryType + '\'' +
                ", repositoryCapabilities=" + repositoryCapabilities +
                ", searchable=" + searchable +
                ", navigable=" + navigable +
                '}';
    }
}
