// Stand-in for the services library's security subject (com.syvevan.services.common.security): the user plus per-resource credentials.
package com.syvevan.services.common.security;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Who a request or task acts as: an optional global principal and the credentials for resources, keyed by resource.
 */
public class AsgSubject {

    private GlobalPrincipal globalPrincipal;

    private final Map<String, ResourcePrincipal> resourcePrincipals = new LinkedHashMap<>();

    public AsgSubject() {
    }

    public Optional<GlobalPrincipal> getGlobalPrincipal() {
        return Optional.ofNullable(globalPrincipal);
    }

    public void setGlobalPrincipal(GlobalPrincipal globalPrincipal) {
        this.globalPrincipal = globalPrincipal;
    }

    public void putResourcePrincipal(ResourcePrincipal resourcePrincipal) {
        resourcePrincipals.put(resourcePrincipal.getResource(), resourcePrincipal);
    }

    public Map<String, ResourcePrincipal> getResourcePrincipals() {
        return resourcePrincipals;
    }

    @Override
    public String toString() {
        return "AsgSubject{" +
                "globalPrincipal=" + globalPrincipal +
                ", resourcePrincipals=" + resourcePrincipals.keySet() +
                '}';
    }
}
