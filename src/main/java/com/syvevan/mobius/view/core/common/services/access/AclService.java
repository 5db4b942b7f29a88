/*
 * Describes the storage of access records for content objects, along with default read-access
 * checks built on getAllForObject. Every isGrantedAccess overload leads to isGrantedAccessWithin,
 * which grants access only through a record whose principal type matches, whose principal matches
 * the qualifier and which allows reading. The four-argument check grants access when the object
 * has no records. Otherwise it tries, in turn, the EVERYONE user, the user, each group and each
 * attribute value.
 */
package com.syvevan.mobius.view.core.common.services.access;

import com.syvevan.mobius.view.core.common.services.access.pojos.AccessRecord;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalQualifier;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalType;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Defines ACL of content.
 * ACL defines access for user, group
 */
public interface AclService {

    AccessRecord get(String id);

    List<AccessRecord> getAllForObject(String objectId);

    List<AccessRecord> getAllForObjectAndPrincipal(String objectId, String principalId);

    List<AccessRecord> getAll();

    String create(AccessRecord accessRecord);

    void update(AccessRecord accessRecord);

    void deleteAcl(String id);

    void deleteAllForObject(String objectId);

    void deleteAllForPrincipal(String principalId);

    void deleteAll();

    /**
     * Passes null groups and attributes, so a null or empty user makes the full check throw.
     */
    default boolean isGrantedAccess(String objectId, String user) {
        return isGrantedAccess(objectId, user, null, null);
    }

    default boolean isGrantedAccess(String objectId, String user, List<String> groups) {
        return isGrantedAccess(objectId, user, groups, null);
    }

    /**
     * Returns at the first successful check, so a later, more specific check is never reached once
     * an earlier one grants access.
     */
    default boolean isGrantedAccess(String objectId, String user, List<String> groups, Map<String, List<String>> attributes) {
        // An empty group list or an empty attribute map counts as specified, so such a call gets
        // past this guard and can only be granted through the open-access rule or the EVERYONE
        // record.
        if ((user == null || user.isEmpty()) && groups == null && attributes == null) {
            throw new IllegalArgumentException("At least user or groups or attributes should be specified");
        }
        List<AccessRecord> allForObject = getAllForObject(objectId);
        // An object without any records is open to every caller.
        if (allForObject == null || allForObject.isEmpty()) {
            return true;
        }
        // A readable USER record named EVERYONE grants access to any caller with a non-empty user
        // name, but not to a caller identified only by groups or attributes.
        if (user != null && !user.isEmpty() && isGrantedAccessWithin(allForObject, PrincipalType.USER, PrincipalQualifier.of(ContentFilterService.EVERYONE))) {
            return true;
        }
        if (user != null && !user.isEmpty() && isGrantedAccessWithin(allForObject, PrincipalType.USER, PrincipalQualifier.of(user))) {
            return true;
        }
        if (groups != null && groups.stream()
                .anyMatch(group -> isGrantedAccessWithin(allForObject, PrincipalType.GROUP, PrincipalQualifier.of(group)))) {
            return true;
        }
        // Flattens the map into key/value pairs: {"dept": ["a","b"]} is checked as ATTRIBUTE
        // qualifiers ("dept","a") and ("dept","b").
        if (attributes != null && attributes.entrySet().stream()
                .flatMap(entry -> entry.getValue().stream().map(value -> new ImmutablePair<>(entry.getKey(), value)))
                .anyMatch(pair -> isGrantedAccessWithin(allForObject, PrincipalType.ATTRIBUTE, PrincipalQualifier.of(pair.getKey(), pair.getValue()))
                )) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the four-argument form, an object with no records gives false here, because anyMatch
     * on an empty list is false.
     */
    default boolean isGrantedAccess(String objectId, PrincipalType type, PrincipalQualifier qualifier) {
        return isGrantedAccessWithin(getAllForObject(objectId), type, qualifier);
    }

    /**
     * A null type or qualifier throws even when the record list is null; the null-list check comes
     * only after both argument checks.
     */
    default boolean isGrantedAccessWithin(List<AccessRecord> accessRecords, PrincipalType type, PrincipalQualifier qualifier) {
        if (type == null) {
            throw new IllegalArgumentException("Type cannot be null");
        }
        if (qualifier == null) {
            throw new IllegalArgumentException("Qualifier cannot be null");
        }
        if (accessRecords == null) {
            return false;
        }
        return accessRecords.stream()
                .anyMatch(record -> {
                    Principal principal = record.getPrincipal();
                    // A matching principal without read permission does not grant access.
                    return principal.getType() == type && principal.matches(qualifier) && record.isCanRead();
                });
    }
}
