/*
 * Stores principals in a concurrent map whose key joins type, name and value. The interface's
 * default methods perform role changes through getPrincipal, getPrincipalOrCreate and
 * updatePrincipal. Roles live in mutable sets on each stored principal, and every lookup by role
 * or name scans all stored values.
 */
package com.syvevan.mobius.view.core.common.services.principal;

import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalQualifier;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class PrincipalsServiceInMemory implements PrincipalsService {
    /**
     * These roles are returned by getAllRoles even when no principal holds them. The set is built
     * by a supplier that is invoked at once.
     */
    private final static Set<String> DEFAULT_ROLES = ((Supplier<Set<String>>) () -> {
        Set<String> set = new HashSet<>();
        set.add("MobiusAdministrator");
        set.add("SearchPublisher");
        set.add("FavoritePublisher");
        set.add("ExtractionPolicyPublisher");
        set.add("RecordsManagerAdministrator");
        set.add("RecordsManagerUser");
        set.add("TrustedProxyUser");
        set.add("RedactionPolicyManager");
        set.add("MetadataCorrectionRequestor");
        set.add("MetadataCorrector");
        set.add("PresentationManager");
        return set;
    }).get();

    /**
     * A null value becomes the text null inside the key.
     */
    private final ConcurrentMap<String, Principal> storage = new ConcurrentHashMap<>();

    @Override
    public List<String> getAllRoles() {
        // Collecting into a set removes roles that several principals share or that repeat a
        // default. The order of the returned list is not defined.
        final Set<String> existing = storage.values().stream()
                .flatMap(p -> p.getRoles().stream())
                .collect(Collectors.toSet());
        existing.addAll(DEFAULT_ROLES);
        return existing.stream().collect(Collectors.toList());
    }

    @Override
    public Principal getPrincipal(PrincipalType type, PrincipalQualifier qualifier) {
        // qualifier must be non-null. The key already encodes the type and value; the checks below
        // reject a stored principal whose own fields no longer match it.
        Principal principal = storage.get(key(type, qualifier.getName(), qualifier.getValue()));
        if (principal == null) {
            return null;
        }
        if (principal.getType() != type) {
            return null;
        }
        // A null qualifier value skips the value comparison.
        if (qualifier.getValue() != null && !qualifier.getValue().equals(principal.getValue())) {
            return null;
        }
        return principal;
    }

    @Override
    public Principal getPrincipalOrCreate(PrincipalType type, PrincipalQualifier qualifier) {
        Principal principal = getPrincipal(type, qualifier);
        if (principal == null) {
            principal = Principal.of(type);
            principal.setName(qualifier.getName());
            principal.setValue(qualifier.getValue());
            principal.setId(UUID.randomUUID().toString());
            principal.setRoles(new HashSet<>());
            // If another thread stored a principal under the same key first, its instance is
            // returned and the new one is discarded, so every caller gets one shared principal.
            Principal stored = storage.putIfAbsent(key(type, qualifier.getName(), qualifier.getValue()), principal);
            if (stored != null) principal = stored;
        }
        return principal;
    }

    @Override
    public boolean isAnyPrincipalInRole(PrincipalType type, List<PrincipalQualifier> qualifiers, String role) {
        // Looks up each qualifier on its own and stops at the first match. An empty list gives
        // false.
        return qualifiers.stream()
                .anyMatch(q -> isPrincipalInRole(type, q, role));
    }

    @Override
    public List<Principal> getAllPrincipalsInRole(String role) {
        // Only null is rejected here; the typed overload also returns an empty list for an empty
        // role.
        if (role == null) {
            return new ArrayList<>();
        }

        return storage.values().stream()
                .filter(p -> p.getRoles().contains(role))
                .collect(Collectors.toList());
    }

    @Override
    public List<Principal> getAllPrincipalsInRole(PrincipalType type, String role) {
        if (role == null || role.isEmpty()) {
            return new ArrayList<>();
        }
        return storage.values().stream()
                .filter(p -> p.getType() == type && p.getRoles().contains(role))
                .collect(Collectors.toList());

    }

    @Override
    public void removePrincipal(Principal principal) {
        // The key is computed from the principal's current fields. If those fields changed after
        // storing, the old entry stays.
        storage.remove(key(principal.getType(), principal.getName(), principal.getValue()));
    }

    @Override
    public List<Principal> getAllPrincipalsByNameSample(String sample) {
        if (sample == null || sample.isEmpty()) {
            return new ArrayList<>();
        }
        // Case-sensitive prefix match on the name.
        return storage.values().stream()
                .filter(p -> p.getName().startsWith(sample))
                .collect(Collectors.toList());
    }

    @Override
    public void removeALl() {
        storage.clear();
    }

    @Override
    public void updatePrincipal(Principal principal) {
        // Overwrites any entry under the same key. A principal whose name or value changed ends up
        // under a second key.
        this.storage.put(key(principal.getType(), principal.getName(), principal.getValue()), principal);
    }

    private static String key(PrincipalType type, String name, String value) {
        // Name reports with value null gives the type, then :reports:null.
        return type + ":" + name + ":" + value;
    }
}
