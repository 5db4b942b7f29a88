// Stand-in for the services library's resource credentials (com.syvevan.services.common.security): user and password for one resource.
package com.syvevan.services.common.security;

/**
 * The credentials a subject uses for one resource (e.g. a document server).
 */
public class ResourcePrincipal {

    private final String resource;

    private final String name;

    private final String password;

    private ResourcePrincipal(String resource, String name, String password) {
        this.resource = resource;
        this.name = name;
        this.password = password;
    }

    public String getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "ResourcePrincipal{" +
                "resource='" + resource + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public static class ResourcePrincipalBuilder {

        private final String resource;

        private String name;

        private String password;

        public ResourcePrincipalBuilder(String resource) {
            this.resource = resource;
        }

        public ResourcePrincipalBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ResourcePrincipalBuilder password(String password) {
            this.password = password;
            return this;
        }

        public ResourcePrincipal build() {
            return new ResourcePrincipal(resource, name, password);
        }
    }
}
