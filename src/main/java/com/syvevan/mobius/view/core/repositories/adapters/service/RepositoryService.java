package com.syvevan.mobius.view.core.repositories.adapters.service;

import com.syvevan.mobius.view.core.common.services.pojos.GeneralRepositoryInfo;
import com.syvevan.mobius.view.core.common.services.pojos.ObjectType;
import com.syvevan.mobius.view.core.common.services.pojos.RecordType;
import com.syvevan.mobius.view.core.common.services.pojos.UniversalIndexInfo;
import com.syvevan.mobius.view.core.common.services.sections.repositories.ResultSetType;
import com.syvevan.mobius.view.core.common.services.sections.repositories.info.RepositoryCapability;
import com.syvevan.mobius.view.core.common.services.sections.repositories.recordtypes.RecordTypeFederated;
import com.syvevan.services.mobius.common.repositories.indexes.RepositoryIndex;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lookup contract for repository metadata: repository info, record types, indexes and object
 * types. Most queries come in two forms. One is scoped by a list of repository names. The other
 * covers every repository and is the no-argument or ForAll variant. Adding a query therefore
 * usually means adding both forms. getRepositoryList is overloaded by parameter type: List for
 * names and Set for capabilities. Because List and Set are unrelated, a bare null passed to the
 * one-argument form does not compile unless it is cast. getUniversalIndexMatrix likewise overloads
 * a name list against a single repository name plus index name.
 */
public interface RepositoryService
{
    /**
     * Interface fields are implicitly public static final, so this constant is shared by every
     * implementation and caller without an instance. The value equals the name, so code comparing
     * against the literal string depends on both staying the same.
     */
    String FOLDER_SERVER = "FOLDER_SERVER";

    /**
     * Gets all the repository information.
     * @return A list of all the repositories information.
     */
    List<GeneralRepositoryInfo> getRepositoryList();

    /**
     * Gets a list of repository information for the specified repositoryNames.
     * @param repositoryNames
     *            Repositories to get information from.
     */
    List<GeneralRepositoryInfo> getRepositoryList(List<String> repositoryNames);

    /**
     * Gets repository info from a list of repositories, for the ones with the specified
     * capabilities.
     * @param repositoryNames
     *            Repositories to get information from.
     * @param capabilities
     *            Filter only the RepositoryInformation containing the specified
     *            capabilities.
     */
    List<GeneralRepositoryInfo> getRepositoryList(List<String> repositoryNames,
        Set<RepositoryCapability> capabilities);

    /**
     * Gets all the repositories information, with the specified capabilities.
     * @param capabilities
     *            Filter only the RepositoryInformation containing the specified
     *            capabilities.
     */
    List<GeneralRepositoryInfo> getRepositoryList(Set<RepositoryCapability> capabilities);

    /**
     * Gets a repository information
     */
    GeneralRepositoryInfo getRepositoryInfo(String repositoryName);

    /**
     * Gets the record type information from the given repositories.
     * @param repositoryNames
     *            The repositories to get information from.
     */
    Map<String, List<RecordType>> getRecordTypes(List<String> repositoryNames);

    /**
     * Gets all the record types information.
     */
    Map<String, List<RecordType>> getRecordTypesForAll();

    /**
     * Gets a matrix of the record types and the indexes of different repositories
     * connected to this one.
     * @param repositoryNames
     *            Repositories to collect information from
     */
    List<RecordTypeFederated> getRecordTypesMatrix(List<String> repositoryNames,
        ResultSetType resultSetType);

    /**
     * Gets a matrix of the record types and the indexes of all the different
     * repositories connected to this one.
     */
    List<RecordTypeFederated> getRecordTypesMatrixForAll(ResultSetType resultSetType);

    /**
     * Gets all the universal indexes for all the repositories.
     */
    List<UniversalIndexInfo> getUniversalIndexMatrixForAll(ResultSetType resultSetType);

    /**
     * Gets all the universal indexes for the given repository(ies).
     */
    List<UniversalIndexInfo> getUniversalIndexMatrix(List<String> repositoryNames,
        ResultSetType resultSetType);

    /**
     * Gets the information for the given index from the given repository.
     */
    List<UniversalIndexInfo> getUniversalIndexMatrix(String repositoryName, String indexName);

    /**
     * Gets all the repository indexes for a given repository
     */
    List<RepositoryIndex> getRepositoryIndexes(String repositoryName);

    /**
     * Gets all the object types for the given repository
     */
    List<ObjectType> getObjectTypes(String repositoryName);

    /**
     * Gets the object type information
     * @param repositoryName
     *            Name of the repository that the object comes from
     * @param objectTypeId
     *            Id of the object
     */
    ObjectType getObjectType(String repositoryName, String objectTypeId);
}
