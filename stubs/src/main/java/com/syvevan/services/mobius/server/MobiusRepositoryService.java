// Stand-in for the Mobius archive server's repository service: answers from the configured repositories.
package com.syvevan.services.mobius.server;

import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.common.services.pojos.ObjectType;
import com.syvevan.mobius.view.core.common.services.pojos.RecordType;
import com.syvevan.mobius.view.core.common.services.pojos.UniversalIndexInfo;
import com.syvevan.mobius.view.core.common.services.sections.repositories.ResultSetType;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.core.common.services.sections.repositories.recordtypes.RecordTypeFederated;
import com.syvevan.mobius.view.core.repositories.adapters.service.RepositoryService;
import com.syvevan.services.config.ConfigService;
import com.syvevan.services.config.sections.repositories.RepositoryConfiguration;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The configured repositories with their type, capabilities and indexes; searchable and navigable follow the
 * SEARCH and NAVIGATION capabilities. Record types, index matrices and object types are not served.
 */
@Component
public class MobiusRepositoryService implements RepositoryService {

    @Autowired
    private ConfigService configService;

    @Override
    public List<GeneralRepositoryInfo> getRepositoryList() {
        return configService.repositories().getRepositories().stream().map(this::toInfo).collect(Collectors.toList());
    }

    @Override
    public List<GeneralRepositoryInfo> getRepositoryList(List<String> repositoryNames) {
        return getRepositoryList().stream().filter(info -> repositoryNames.contains(info.getRepositoryId()))
                .collect(Collectors.toList());
    }

    @Override
    public List<GeneralRepositoryInfo> getRepositoryList(List<String> repositoryNames, Set<RepositoryCapability> capabilities) {
        return getRepositoryList(repositoryNames).stream()
                .filter(info -> info.getRepositoryCapabilities().containsAll(capabilities)).collect(Collectors.toList());
    }

    @Override
    public List<GeneralRepositoryInfo> getRepositoryList(Set<RepositoryCapability> capabilities) {
        return getRepositoryList().stream()
                .filter(info -> info.getRepositoryCapabilities().containsAll(capabilities)).collect(Collectors.toList());
    }

    /**
     * @return the repository's information, or null when no repository has that id
     */
    @Override
    public GeneralRepositoryInfo getRepositoryInfo(String repositoryName) {
        RepositoryConfiguration repository = configService.repositories().get(repositoryName);
        return repository == null ? null : toInfo(repository);
    }

    /**
     * @return the repository's indexes, or null when no repository has that id
     */
    @Override
    public List<RepositoryIndex> getRepositoryIndexes(String repositoryName) {
        RepositoryConfiguration repository = configService.repositories().get(repositoryName);
        return repository == null ? null : repository.getIndexes();
    }

    private GeneralRepositoryInfo toInfo(RepositoryConfiguration repository) {
        GeneralRepositoryInfo info = new GeneralRepositoryInfo(repository.getId(), repository.getName());
        info.setRepositoryType(repository.getType());
        info.getRepositoryCapabilities().addAll(repository.getCapabilities());
        info.setSearchable(repository.getCapabilities().contains(RepositoryCapability.SEARCH));
        info.setNavigable(repository.getCapabilities().contains(RepositoryCapability.NAVIGATION));
        return info;
    }

    @Override
    public Map<String, List<RecordType>> getRecordTypes(List<String> repositoryNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<RecordType>> getRecordTypesForAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RecordTypeFederated> getRecordTypesMatrix(List<String> repositoryNames, ResultSetType resultSetType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RecordTypeFederated> getRecordTypesMatrixForAll(ResultSetType resultSetType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UniversalIndexInfo> getUniversalIndexMatrixForAll(ResultSetType resultSetType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UniversalIndexInfo> getUniversalIndexMatrix(List<String> repositoryNames, ResultSetType resultSetType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UniversalIndexInfo> getUniversalIndexMatrix(String repositoryName, String indexName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ObjectType> getObjectTypes(String repositoryName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObjectType getObjectType(String repositoryName, String objectTypeId) {
        throw new UnsupportedOperationException();
    }
}
