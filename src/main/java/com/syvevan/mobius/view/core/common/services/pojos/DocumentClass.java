package com.syvevan.mobius.view.core.common.services.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the class of the Document
 */
public class DocumentClass implements  Serializable {

    private static final long serialVersionUID = 4809732742798924458L;
    private List<String> repositoryList;
    private String name;

    /**
     * Default constructor
     */
    public DocumentClass() {
    }

    /**
     * DocumentClass constructor
     * @param name
     */
    public DocumentClass(String name) {
        this.name = name;
    }

    /**
     * Get the repository for the document class
     * @return
     */
    public List<String> getRepositories() {
        // Never returns null: a missing list becomes an empty one. Because equals and hashCode use
        // this getter, null and empty lists compare equal.
        if (repositoryList == null) {
            repositoryList = new ArrayList<>();
        }
        return repositoryList;
    }

    /**
     * Set the repository for the document class
     * @param repositoryList
     */
    public void setRepositories(List<String> repositoryList) {
        // The given list is stored as is, not copied.
        this.repositoryList = repositoryList;
    }

    /**
     * Set the name for the document class
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the name for the document class
     * @return
     */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DocumentClass that = (DocumentClass) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(getRepositories(), that.getRepositories());
    }

    @Override
    public int hashCode() {

        return Objects.hash(name, getRepositories());
    }

    @Override
    public String toString() {
        // Shows only the number of repositories, not their ids.
        return "DocumentClass {name = " + name + ", repositoryList count: " + (repositoryList == null ? 0 : repositoryList.size());
    }
}
