/*
 * Keeps access records in memory, in a concurrent map keyed by the id that create assigns. Records
 * are stored by reference, so changes made to them after create or update are visible in the
 * store. Lookups and bulk deletes scan every stored value.
 */
package com.syvevan.mobius.view.core.common.services.access;

import com.syvevan.mobius.view.core.common.services.access.pojos.AccessRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

public class AclServiceInMemory implements AclService {

    private final ConcurrentMap<String, AccessRecord> storage = new ConcurrentHashMap<>();

    @Override
    public AccessRecord get(String id) {
        return storage.get(id);
    }

    @Override
    public List<AccessRecord> getAll() {
        return new ArrayList<>(storage.values());
    }

    @Override
    public List<AccessRecord> getAllForObject(String objectId) {
        // A null objectId throws NullPointerException; records with a null objectId never match.
        return storage.values().stream()
                .filter(record -> objectId.equals(record.getObjectId()))
                .collect(Collectors.toList());
    }

    @Override
    public List<AccessRecord> getAllForObjectAndPrincipal(String objectId, String principalId) {
        return storage.values().stream()
                .filter(record -> objectId.equals(record.getObjectId())
                        && principalId.equals(record.getPrincipal().getId()))
                .collect(Collectors.toList());
    }

    @Override
    public String create(AccessRecord accessRecord) {
        // A new random id replaces any id already set on the record, so create always adds a new
        // entry.
        String id = UUID.randomUUID().toString();
        accessRecord.setId(id);
        storage.put(id, accessRecord);
        return id;
    }

    @Override
    public void update(AccessRecord accessRecord) {
        // Works as an upsert: an id not yet stored is inserted. ConcurrentHashMap rejects a null
        // id with NullPointerException.
        storage.put(accessRecord.getId(), accessRecord);
    }

    @Override
    public void deleteAcl(String id) {
        storage.remove(id);
    }

    @Override
    public void deleteAllForObject(String objectId) {
        // Removing through the entry-set view deletes the entries from the map itself.
        storage.entrySet().removeIf(entry -> objectId.equals(entry.getValue().getObjectId()));
    }

    @Override
    public void deleteAllForPrincipal(String principalId) {
        storage.entrySet().removeIf(entry -> principalId.equals(entry.getValue().getPrincipal().getId()));
    }

    @Override
    public void deleteAll() {
        storage.clear();
    }

}
