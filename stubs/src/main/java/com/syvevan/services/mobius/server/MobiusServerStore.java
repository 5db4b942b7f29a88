// Stand-in for the Mobius archive server: the in-memory store that all of its services share.
package com.syvevan.services.mobius.server;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The archived documents by enterprise document id, and the statuses of the server's requests by status id.
 */
@Component
public class MobiusServerStore {

    private final Map<String, ArchivedDocument> documents = new ConcurrentHashMap<>();
    private final Map<String, Object> statuses = new ConcurrentHashMap<>();

    public void put(ArchivedDocument document) {
        documents.put(document.getDocumentId(), document);
    }

    public ArchivedDocument get(String documentId) {
        return documentId == null ? null : documents.get(documentId);
    }

    public ArchivedDocument remove(String documentId) {
        return documents.remove(documentId);
    }

    /**
     * @return the archived documents that pass the filter, oldest first
     */
    public List<ArchivedDocument> find(Predicate<ArchivedDocument> filter) {
        return documents.values().stream().filter(filter)
                .sorted((a, b) -> a.getArchived().compareTo(b.getArchived()))
                .collect(Collectors.toList());
    }

    /**
     * Keeps a status under a new id.
     * @return the new status id
     */
    public String putStatus(Object status) {
        String statusId = UUID.randomUUID().toString();
        statuses.put(statusId, status);
        return statusId;
    }

    public void putStatus(String statusId, Object status) {
        statuses.put(statusId, status);
    }

    /**
     * @return the status kept under that id if it is of that type, else null
     */
    public <T> T getStatus(String statusId, Class<T> type) {
        Object status = statusId == null ? null : statuses.get(statusId);
        return type.isInstance(status) ? type.cast(status) : null;
    }
}
