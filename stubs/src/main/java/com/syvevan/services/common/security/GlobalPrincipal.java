// Stand-in for the services library's signed-in user (com.syvevan.services.common.security): name, groups, location and DirectConnect string.
package com.syvevan.services.common.security;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The user a subject acts for.
 */
public class GlobalPrincipal {

    private String name;

    private Set<String> groups = new LinkedHashSet<>();

    private String geoCoordinates;

    private String directConnect;

    public GlobalPrincipal() {
    }

    public GlobalPrincipal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getGroups() {
        return groups;
    }

    public void setGroups(Set<String> groups) {
        this.groups = groups;
    }

    public String getGeoCoordinates() {
        return geoCoordinates;
    }

    public void setGeoCoordinates(String geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    /**
     * @return the DirectConnect string the user signed in with, or null
     */
    public String getDirectConnect() {
        return directConnect;
    }

    public void setDirectConnect(String directConnect) {
        this.directConnect = directConnect;
    }

    @Override
    public String toString() {
        return "GlobalPrincipal{" +
                "name='" + name + '\'' +
                ", groups=" + groups +
                '}';
    }
}
