/*
 * A plain bean describing one drop target, with only the implicit constructor, so all fields start
 * null; each setter stores the value or list it is given without copying or checking it. The
 * repository and document class ids, the policy names and the metadata entries travel together and
 * are all printed by toString.
 */
package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;

/**
 * A capture (drop) target: where documents dropped on it are archived and which index fields they get.
 */
public class CaptureDropTarget {

    private String id;
    private String name;
    private String description;
    private String repositoryId;
    private String documentClassId;
    /**
     * Policy names as plain strings; nothing here checks that they exist or are distinct, so
     * duplicates are kept.
     */
    private List<String> policies;
    private List<DropTargetMetadata> metadata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(String documentClassId) {
        this.documentClassId = documentClassId;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    public List<DropTargetMetadata> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<DropTargetMetadata> metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Lists print via List.toString, so each DropTargetMetadata appears through its own
        // toString, and a null list prints as null.
        return "CaptureDropTarget{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", repositoryId='" + repositoryId + '\'' +
                ", documentClassId='" + documentClassId + '\'' +
                ", policies=" + policies +
                ", metadata=" + metadata +
                '}';
    }

}
