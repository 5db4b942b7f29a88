// Stand-in for the sign-in service's user directory: the users listed under "signin.users" in application.yml.
package com.syvevan.services.common.security;

import com.syvevan.mobius.view.core.common.services.principal.pojos.Permission;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The users who may sign in, with their groups, permissions and optional DirectConnect string.
 */
@Component
@ConfigurationProperties(prefix = "signin")
public class SignInUsers {

    private List<User> users = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * @return the user of that name, or null
     */
    public User find(String name) {
        return users.stream().filter(user -> user.getName().equals(name)).findFirst().orElse(null);
    }

    public static class User {
        private String name;
        private Set<String> groups = new LinkedHashSet<>();
        private Set<Permission> permissions = EnumSet.noneOf(Permission.class);
        private String directConnect;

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

        public Set<Permission> getPermissions() {
            return permissions;
        }

        public void setPermissions(Set<Permission> permissions) {
            this.permissions = permissions;
        }

        public String getDirectConnect() {
            return directConnect;
        }

        public void setDirectConnect(String directConnect) {
            this.directConnect = directConnect;
        }
    }
}
