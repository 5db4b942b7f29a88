/*
 * Holds a named record type together with the set of repositories it applies to. Each repository
 * entry pairs an id with a description of the record type. The outer object compares and hashes by
 * name alone, while entries compare by both of their fields, so the set drops repeated id and
 * description pairs. Setters return this for chaining, and the set is stored and returned by
 * reference, so callers share and change the same instance.
 */
package com.syvevan.mobius.view.core.common.services.sections.repositories.recordtypes;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RecordTypeFederated
{
    /**
     * One repository's entry. Guava's Objects.equal treats two nulls as equal, so one id with two
     * different descriptions gives two distinct set elements.
     */
    public static class Repository
    {
        private String repositoryId;
        private String recordTypeDescription;

        public Repository()
        {
        }

        public Repository(String repositoryId, String recordTypeDescription)
        {
            this.repositoryId = repositoryId;
            this.recordTypeDescription = recordTypeDescription;
        }

        public String getRepositoryId()
        {
            return repositoryId;
        }

        public Repository setRepositoryId(String repositoryId)
        {
            this.repositoryId = repositoryId;
            return this;
        }

        public String getRecordTypeDescription()
        {
            return recordTypeDescription;
        }

        public Repository setRecordTypeDescription(String recordTypeDescription)
        {
            this.recordTypeDescription = recordTypeDescription;
            return this;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof Repository))
            {
                return false;
            }
            Repository that = (Repository) o;
            return Objects.equal(repositoryId, that.repositoryId) &&
                    Objects.equal(recordTypeDescription, that.recordTypeDescription);
        }

        @Override
        public int hashCode()
        {
            return Objects.hashCode(
                    repositoryId,
                    recordTypeDescription);
        }

        @Override
        public String toString()
        {
            return MoreObjects.toStringHelper(this)
                    .add("repositoryId", repositoryId)
                    .add("recordTypeDescription", recordTypeDescription)
                    .toString();
        }
    }

    private String name;
    /**
     * The default is a concurrent key set backed by ConcurrentHashMap, which rejects null
     * elements; the constructors and the setter replace it with whatever set they are given.
     */
    private Set<Repository> applicableRepositories = ConcurrentHashMap.newKeySet();

    public RecordTypeFederated()
    {
    }

    public RecordTypeFederated(String name, Set<Repository> applicableRepositories)
    {
        this.name = name;
        this.applicableRepositories = applicableRepositories;
    }

    public RecordTypeFederated(String name, Repository applicableRepository)
    {
        this.name = name;
        // This single-entry form builds a plain HashSet instead of the concurrent default.
        this.applicableRepositories = new HashSet<>();
        this.applicableRepositories.add(applicableRepository);
    }

    public String getName()
    {
        return name;
    }

    public RecordTypeFederated setName(String name)
    {
        this.name = name;
        return this;
    }

    public Set<Repository> getApplicableRepositories()
    {
        return applicableRepositories;
    }

    public RecordTypeFederated setApplicableRepositories(Set<Repository> applicableRepositories)
    {
        this.applicableRepositories = applicableRepositories;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof RecordTypeFederated))
        {
            return false;
        }
        RecordTypeFederated that = (RecordTypeFederated) o;
        // Only the name is compared, so two instances with the same name but different
        // repositories are equal and hash alike, and a HashSet of them keeps only the first.
        return Objects.equal(name, that.name);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(name);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("name", name)
                .add("applicableRepositories", applicableRepositories)
                .toString();
    }
}
