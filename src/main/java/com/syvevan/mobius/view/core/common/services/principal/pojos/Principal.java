package com.syvevan.mobius.view.core.common.services.principal.pojos;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * A user, group or attribute (name and value) that roles, ACLs and content filters are given to.
 * In JSON the "type" property (USER, GROUP or ATTRIBUTE) tells the kind.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        // The "type" property already exists (getType), so Jackson reads it to pick the subclass
        // and does not add a separate one.
        @JsonSubTypes.Type(value = UserPrincipal.class, name = "USER"),
        @JsonSubTypes.Type(value = GroupPrincipal.class, name = "GROUP"),
        @JsonSubTypes.Type(value = AttributePrincipal.class, name = "ATTRIBUTE")
})
public abstract class Principal {

    protected String id;
    protected String name;
    protected String value;
    // A new principal starts active, with an empty role set.
    protected boolean active = true;
    protected Set<String> roles = new HashSet<>();

    public Principal() {
    }

    public Principal(String name) {
        this.name = name;
    }

    public Principal(String name, Set<String> roles) {
        this.name = name;
        // Copies the given set so later changes to the caller's set do not reach this principal. A
        // null set becomes an empty one.
        this.roles = roles == null ? new HashSet<>() : new HashSet<>(roles);
    }

    /**
     * A new, empty principal of the given type.
     */
    public static Principal of(PrincipalType type) {
        // A null type throws NullPointerException from the switch. Any constant without a case
        // throws IllegalArgumentException.
        switch (type) {
            case USER:
                return new UserPrincipal();
            case GROUP:
                return new GroupPrincipal();
            case ATTRIBUTE:
                return new AttributePrincipal();
            default:
                throw new IllegalArgumentException(type + " principal is not supported");
        }
    }

    public abstract PrincipalType getType();

    /**
     * Whether this principal stands for the given qualifier (user or group name, attribute name and value).
     */
    public abstract boolean matches(PrincipalQualifier qualifier);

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        // Stores the given set itself without copying, and may store null, which hasRole
        // tolerates.
        this.roles = roles;
    }

    public boolean hasRole(String role) {
        // With a null role set, every role check is false.
        return roles != null && roles.contains(role);
    }
}
