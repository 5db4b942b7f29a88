// Stand-in for the Mobius services library's common pojos (com.syvevan.services.mobius.common.pojo).
package com.syvevan.services.mobius.common.pojo;

import java.util.Objects;

/**
 * A document id across repositories: the repository id and the repository-specific id.
 */
public class EnterpriseDocumentId {

    private String repositoryId;
    private AdapterDocumentId adapterDocId;

    public EnterpriseDocumentId() {
    }

    public EnterpriseDocumentId(String repositoryId, AdapterDocumentId adapterDocId) {
        this.repositoryId = repositoryId;
        this.adapterDocId = adapterDocId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public AdapterDocumentId getAdapterDocId() {
        return adapterDocId;
    }

    public void setAdapterDocId(AdapterDocumentId adapterDocId) {
        this.adapterDocId = adapterDocId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EnterpriseDocumentId that = (EnterpriseDocumentId) o;
        return Objects.equals(repositoryId, that.repositoryId) &&
                Objects.equals(adapterDocId, that.adapterDocId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(repositoryId, adapterDocId);
    }

    @Override
    public String toString() {
        return "EnterpriseDocumentId{" +
                "repositoryId='" + repositoryId + '\'' +
                ", adapterDocId=" + adapterDocId +
                '}';
    }
}
