/*
 * A repository id and name pair with value equality: equals and hashCode both use the two fields
 * through java.util.Objects, so nulls are allowed and match each other.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.Objects;

/**
 * A repository's id and name.
 */
public class BriefRepositoryInfo {

    private String repositoryId;
    private String repositoryName;

    public BriefRepositoryInfo() {
    }

    public BriefRepositoryInfo(String repositoryId, String repositoryName) {
        this.repositoryId = repositoryId;
        this.repositoryName = repositoryName;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so a subclass never equals a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        BriefRepositoryInfo that = (BriefRepositoryInfo) o;
        return Objects.equals(repositoryId, that.repositoryId) &&
                Objects.equals(repositoryName, that.repositoryName);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds 31 * running + hash, with null as 0: ("A", null)
        // gives 31 * (31 + 65) = 2976. Both fields are mutable, so change them only while the
        // object is not a hash key.
        return Objects.hash(repositoryId, repositoryName);
    }

    @Override
    public String toString() {
        return "BriefRepositoryInfo{" +
                "repositoryId='" + repositoryId + '\'' +
                ", repositoryName='" + repositoryName + '\'' +
                '}';
    }
}
