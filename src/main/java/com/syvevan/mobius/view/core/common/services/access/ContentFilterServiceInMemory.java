/*
 * Keeps content filter records in memory, in a concurrent map keyed by the id that create assigns.
 * Records are stored by reference, and queries and bulk deletes scan every stored value.
 */
package com.syvevan.mobius.view.core.common.services.access;

import com.syvevan.mobius.view.core.common.services.access.pojos.ContentFilterRecord;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

public class ContentFilterServiceInMemory implements ContentFilterService {

    private final ConcurrentMap<String, ContentFilterRecord> storage = new ConcurrentHashMap<>();

    @Override
    public ContentFilterRecord get(String id) {
        return storage.get(id);
    }

    @Override
    public List<ContentFilterRecord> getAllForObject(String objectId) {
        // A null objectId throws NullPointerException; records with no objectId never match.
        return storage.values().stream()
                .filter(record -> objectId.equals(record.getObjectId()))
                .collect(Collectors.toList());
    }

    @Override
    public List<ContentFilterRecord> getAllForObjectAndPrincipal(String objectId, String principalId) {
        // Both ids must be equal; the principal id is read from the record's principal.
        return storage.values().stream()
                .filter(record -> objectId.equals(record.getObjectId())
                        && principalId.equals(record.getPrincipal().getId()))
                .collect(Collectors.toList());
    }

    @Override
    public String create(ContentFilterRecord contentFilterRecord) {
        // Overwrites any id already set on the record with a new random UUID, so create never
        // replaces an existing entry.
        contentFilterRecord.setId(UUID.randomUUID().toString());
        storage.put(contentFilterRecord.getId(), contentFilterRecord);
        return contentFilterRecord.getId();
    }

    @Override
    public void update(ContentFilterRecord contentFilterRecord) {
        // Inserts the record if its id is not stored yet; a null id is rejected by
        // ConcurrentHashMap.
        storage.put(contentFilterRecord.getId(), contentFilterRecord);
    }

    @Override
    public void deleteContentFilter(String id) {
        storage.remove(id);
    }

    @Override
    public void deleteAllForObject(String objectId) {
        // removeIf on the entry-set view deletes the matching records directly from the backing
        // map.
        storage.entrySet().removeIf(entry -> objectId.equals(entry.getValue().getObjectId()));
    }

    @Override
    public void deleteAllForPrincipal(String principalId) {
        // Removes every record of the principal, whatever object it belongs to.
        storage.entrySet().removeIf(entry -> principalId.equals(entry.getValue().getPrincipal().getId()));
    }

    @Override
    public void deleteAll() {
        storage.clear();
    }
}
