/*
 * Pairs one repository's id and name with the name an index carries in that repository. It is a
 * flat mutable bean whose equality, hash and text form use all three fields.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

import java.util.Objects;

/**
 * A repository that has a given index, with the name the index has there.
 */
public class IndexRepositoryInfo {

    private String repositoryId;
    private String repositoryName;
    private String indexName;

    public IndexRepositoryInfo() {
    }

    /**
     * Copies the id and name out of the given record at this moment, so later changes to that
     * record do not reach this object. A null record throws NullPointerException.
     */
    public IndexRepositoryInfo(BriefRepositoryInfo repositoryInfo, String indexName) {
        this.repositoryId = repositoryInfo.getRepositoryId();
        this.repositoryName = repositoryInfo.getRepositoryName();
        this.indexName = indexName;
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

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because exact classes are compared, a subclass instance never equals a plain one, even
        // when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        IndexRepositoryInfo that = (IndexRepositoryInfo) o;
        return Objects.equals(repositoryId, that.repositoryId) &&
                Objects.equals(repositoryName, that.repositoryName) &&
                Objects.equals(indexName, that.indexName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, repositoryName, indexName);
    }

    @Override
    public String toString() {
        return "IndexRepositoryInfo{" +
                "repositoryId='" + repositoryId + '\'' +
                ", repositoryName='" + repositoryName + '\'' +
                ", indexName='" + indexName + '\'' +
                '}';
    }
}
