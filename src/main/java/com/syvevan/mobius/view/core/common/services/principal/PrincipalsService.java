package com.syvevan.mobius.view.core.common.services.principal;

import com.syvevan.mobius.view.core.common.services.principal.pojos.AttributePrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.GroupPrincipal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Principal;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalQualifier;
import com.syvevan.mobius.view.core.common.services.principal.pojos.PrincipalType;
import com.syvevan.mobius.view.core.common.services.principal.pojos.UserPrincipal;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Service which provide CRUD operations on Principal entities and several helper function to provide more convenient way
 * to make some common operations with principals (e.g. find user in role)
 */
public interface PrincipalsService {

    /**
     * assignPrincipalToRole stores this name in upper case whatever case it is given in; no other
     * method here changes the case.
     */
    String EVERYONE_GROUP = "EVERYONE";

    /**
     * Generic service for getting all roles
     *
     * @return list of roles
     */
    List<String> getAllRoles();

    /**
     * Generic service for finding principal by type and external name
     *
     * @param type          principal type
     * @param principalName external name in source system
     * @return found principal or null
     */
    Principal getPrincipal(PrincipalType type, PrincipalQualifier principalName);

    /**
     * The cast assumes getPrincipal returns the subclass that matches the type. A null result
     * passes through the cast, so callers must handle null.
     */
    default UserPrincipal getUser(String username) {
        return (UserPrincipal) getPrincipal(PrincipalType.USER, PrincipalQualifier.of(username));
    }

    default GroupPrincipal getGroup(String group) {
        return (GroupPrincipal) getPrincipal(PrincipalType.GROUP, PrincipalQualifier.of(group));
    }

    default AttributePrincipal getAttribute(String name, String value) {
        return (AttributePrincipal) getPrincipal(PrincipalType.ATTRIBUTE, PrincipalQualifier.of(name, value));
    }

    /**
     * Generic service for finding principal by type and external qualifier and creating new if not found
     *
     * @param type      principal type
     * @param qualifier external name in source system
     * @return found or created new principal
     */
    Principal getPrincipalOrCreate(PrincipalType type, PrincipalQualifier qualifier);

    /**
     * The cast assumes a created principal is the subclass for the type, as Principal.of makes it.
     */
    default UserPrincipal getUserOrCreate(String username) {
        return (UserPrincipal) getPrincipalOrCreate(PrincipalType.USER, PrincipalQualifier.of(username));
    }

    default GroupPrincipal getGroupOrCreate(String group) {
        return (GroupPrincipal) getPrincipalOrCreate(PrincipalType.GROUP, PrincipalQualifier.of(group));
    }

    default AttributePrincipal getAttributeOrCreate(String name, String value) {
        return (AttributePrincipal) getPrincipalOrCreate(PrincipalType.ATTRIBUTE, PrincipalQualifier.of(name, value));
    }

    /**
     * Generic service for updating principal in storage
     *
     * @param principal which updated principal
     */
    void updatePrincipal(Principal principal);

    /**
     * Generic service for removing principal from storage
     *
     * @param toRemove which principal remove from storage
     */
    void removePrincipal(Principal toRemove);

    default void updateUser(UserPrincipal userPrincipal) {
        updatePrincipal(userPrincipal);
    }

    default void updateGroup(GroupPrincipal groupPrincipal) {
        updatePrincipal(groupPrincipal);
    }

    default void updateAttribute(AttributePrincipal toUpdate) {
        updatePrincipal(toUpdate);
    }

    /**
     * Does nothing when the principal is not found. Otherwise it stays in storage, keeps its roles
     * and is only marked inactive.
     */
    default void disablePrincipal(PrincipalType type, PrincipalQualifier qualifier){
        Principal principal = getPrincipal(type, qualifier);
        if (principal == null) return;
        principal.setActive(false);
        updatePrincipal(principal);
    }

    /**
     * The type comes from the caller and is not fixed to USER; only the qualifier is built from
     * the name.
     */
    default void disableUser(PrincipalType type, String username) {
        disablePrincipal(type, PrincipalQualifier.of(username));
    }

    default void disableGroup(PrincipalType type, String group) {
        disablePrincipal(type, PrincipalQualifier.of(group));
    }

    default void disableAttribute(PrincipalType type, String name, String value) {
        disablePrincipal(type, PrincipalQualifier.of(name, value));
    }


    /**
     * Generic service for attaching principal to role
     * Should create principal if its not in storage
     *
     * @param type      principal type
     * @param qualifier external name in source system
     * @param role      string identifier of role
     */
    default void assignPrincipalToRole(PrincipalType type, PrincipalQualifier qualifier, String role) {
        // Folds any casing of EVERYONE, such as "everyone", onto the single upper-case principal,
        // so assigning roles never creates duplicates of this group.
        if (EVERYONE_GROUP.equalsIgnoreCase(qualifier.getName())) {
            qualifier = qualifier.toUppercaseName();
        }
        // Creates the principal when it is absent. The role set is changed in place, so
        // updatePrincipal must follow for the change to be stored.
        Principal principal = getPrincipalOrCreate(type, qualifier);
        principal.getRoles().add(role);
        updatePrincipal(principal);
    }

    default void assignUserToRole(String username, String role) {
        assignPrincipalToRole(PrincipalType.USER, PrincipalQualifier.of(username), role);
    }

    default void assignGroupToRole(String group, String role) {
        assignPrincipalToRole(PrincipalType.GROUP, PrincipalQualifier.of(group), role);
    }

    default void assignAttributeToRole(String name, String value, String role) {
        assignPrincipalToRole(PrincipalType.ATTRIBUTE, PrincipalQualifier.of(name, value), role);
    }

    /**
     * Generic service for removing principal from role
     * Should do nothing if principal is not found in storage
     *
     * @param type      principal type
     * @param qualifier external name in source system
     * @param role      string identifier of role
     */
    default void removePrincipalFromRole(PrincipalType type, PrincipalQualifier qualifier, String role) {
        Principal principal = getPrincipal(type, qualifier);
        if (principal == null) return;
        // role must not be null: binding role::equals to a null receiver throws
        // NullPointerException.
        principal.getRoles().removeIf(role::equals);
        // Saved even when the role was not present.
        updatePrincipal(principal);
    }

    default void removeUserFromRole(String username, String role) {
        removePrincipalFromRole(PrincipalType.USER, PrincipalQualifier.of(username), role);
        // Reads the principal again after the removal. A user left with no roles is deleted from
        // storage entirely, unlike detachUserFromRole, which keeps it.
        Principal principal = getPrincipal(PrincipalType.USER, PrincipalQualifier.of(username));
        if (principal != null) {
            if (principal.getRoles().isEmpty()) {
                removePrincipal(principal);
            }
        }
    }

    /**
     * Same as removeUserFromRole but keeps a user with no roles in storage.
     */
    default void detachUserFromRole(String username, String role) {
        removePrincipalFromRole(PrincipalType.USER, PrincipalQualifier.of(username), role);
    }

    default void removeGroupFromRole(String group, String role) {
        removePrincipalFromRole(PrincipalType.GROUP, PrincipalQualifier.of(group), role);
    }

    default void removeAttributeFromRole(String name, String value, String role) {
        removePrincipalFromRole(PrincipalType.ATTRIBUTE, PrincipalQualifier.of(name, value), role);
    }

    /**
     * Generic service for checking attaching principal to role
     * Should return false if principal is not found in storage
     *
     * @param type      principal type
     * @param qualifier external name in source system
     * @param role      string identifier of role
     */
    default boolean isPrincipalInRole(PrincipalType type, PrincipalQualifier qualifier, String role) {
        Principal principal = getPrincipal(type, qualifier);
        // The active flag is not checked, so a disabled principal still answers by its roles.
        if (principal == null) return false;
        return principal.hasRole(role);
    }

    default boolean isUserInRole(String username, String role) {
        return isPrincipalInRole(PrincipalType.USER, PrincipalQualifier.of(username), role);
    }

    default boolean isGroupInRole(String group, String role) {
        return isPrincipalInRole(PrincipalType.GROUP, PrincipalQualifier.of(group), role);
    }

    default boolean isAttributeInRole(String name, String value, String role) {
        return isPrincipalInRole(PrincipalType.ATTRIBUTE, PrincipalQualifier.of(name, value), role);
    }

    /**
     * Generic service for checking attaching principal to role
     * Should return false if principal is not found in storage
     *
     * @param type       principal type
     * @param qualifiers external qualifiers for search in source system
     * @param role       string identifier of role
     */
    boolean isAnyPrincipalInRole(PrincipalType type, List<PrincipalQualifier> qualifiers, String role);

    /**
     * Each group name becomes a name-only qualifier; the call is true if any one of them holds the
     * role.
     */
    default boolean isAnyGroupInRole(List<String> groups, String role) {
        List<PrincipalQualifier> qualifiers = groups.stream()
                .map(PrincipalQualifier::of)
                .collect(Collectors.toList());

        return isAnyPrincipalInRole(PrincipalType.GROUP, qualifiers, role);
    }

    default boolean isAnyAttributeInRole(Map<String, List<String>> attributes, String role) {

        // One qualifier per name and value pair. For example, {"dept": ["a", "b"]} gives (dept, a)
        // and (dept, b). A key with an empty list adds nothing, and a null list throws
        // NullPointerException.
        List<PrincipalQualifier> qualifiers = attributes.entrySet()
                .stream()
                .flatMap(entry -> entry.getValue().stream().map(value -> new ImmutablePair<>(entry.getKey(), value)))
                .map(entry -> PrincipalQualifier.of(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());


        return isAnyPrincipalInRole(PrincipalType.ATTRIBUTE, qualifiers, role);
    }

    /**
     * Generic service for getting all principals
     * Should return an empty list if no principal is found in storage
     *
     * @param role role
     * @return found principals list, or an empty list if none found
     */
    List<Principal> getAllPrincipalsInRole(String role);

    /**
     * Generic service for getting all principals
     * Should return an empty list if no principal is found in storage
     *
     * @param type principal type
     * @param role role
     * @return found principals list, or an empty list if none found
     */
    List<Principal> getAllPrincipalsInRole(PrincipalType type, String role);

    List<Principal> getAllPrincipalsByNameSample(String name);


    @Deprecated
    default List<String> getUsersInRole(String role) {
        // Returns names only, so it cannot tell apart principals that differ only in value.
        return getAllPrincipalsInRole(PrincipalType.USER, role).stream()
                .map(Principal::getName)
                .collect(Collectors.toList());
    }

    /**
     * The cast assumes every USER result is a UserPrincipal.
     */
    default List<UserPrincipal> getAllUsersInRole(String role) {
        return getAllPrincipalsInRole(PrincipalType.USER, role).stream()
                .map(principal -> (UserPrincipal) principal)
                .collect(Collectors.toList());
    }

    /**
     * @deprecated - use getAllGroupsInRole instead
     */
    @Deprecated
    default List<String> getGroupsInRole(String role) {
        return getAllPrincipalsInRole(PrincipalType.GROUP, role).stream()
                .map(Principal::getName)
                .collect(Collectors.toList());
    }

    default List<GroupPrincipal> getAllGroupsInRole(String role) {
        return getAllPrincipalsInRole(PrincipalType.GROUP, role).stream()
                .map(principal -> (GroupPrincipal) principal)
                .collect(Collectors.toList());
    }

    default List<AttributePrincipal> getAllAttributesInRole(String role) {
        return getAllPrincipalsInRole(PrincipalType.ATTRIBUTE, role).stream()
                .map(principal -> (AttributePrincipal) principal)
                .collect(Collectors.toList());
    }

    /**
     * Generic service for removing all principals
     */
    void removeALl();

}
