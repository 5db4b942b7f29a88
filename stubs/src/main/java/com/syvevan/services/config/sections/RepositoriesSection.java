// Stand-in for the services library's repositories settings (com.syvevan.services.config.sections): the configured repositories.
package com.syvevan.services.config.sections;

import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;
import com.syvevan.services.config.sections.repositories.info.RepositoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The configured repositories.
 */
public class RepositoriesSection {

    private List<RepositoryConfiguration> repositories = new ArrayList<>();

    public List<RepositoryConfiguration> getRepositories() {
        return repositories;
    }

    public void setRepositories(List<RepositoryConfiguration> repositories) {
        this.repositories = repositories;
    }

    /**
     * @param repositoryId id of the repository
     * @return the repository's settings, or null when no repository has that id
     */
    public RepositoryConfiguration get(String repositoryId) {
        for (RepositoryConfiguration repository : repositories) {
            if (repository.getId() != null && repository.getId().equals(repositoryId)) {
                return repository;
            }
        }
        return null;
    }

    /**
     * @param repositoryId id of the repository
     * @return the repository's information, or null when no repository has that id
     */
    public RepositoryInfo getRepositoryInfo(String repositoryId) {
        return get(repositoryId);
    }
}
