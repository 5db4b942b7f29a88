// Stand-in for the Mobius archive server: one archived document of its in-memory store.
package com.syvevan.services.mobius.server;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An archived document: its enterprise id, repository, document class (report id), version, section, type,
 * encoding, content bytes and index values.
 */
public class ArchivedDocument {

    private String documentId;
    private String repositoryId;
    private String documentClass;
    private String version;
    private String section;
    private String type;
    private String encoding;
    private byte[] content;
    private Map<String, List<String>> indexes = new LinkedHashMap<>();
    private Instant archived = Instant.now();

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getDocumentClass() {
        return documentClass;
    }

    public void setDocumentClass(String documentClass) {
        this.documentClass = documentClass;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public Map<String, List<String>> getIndexes() {
        return indexes;
    }

    public void setIndexes(Map<String, List<String>> indexes) {
        this.indexes = indexes;
    }

    public Instant getArchived() {
        return archived;
    }

    public void setArchived(Instant archived) {
        this.archived = archived;
    }
}
