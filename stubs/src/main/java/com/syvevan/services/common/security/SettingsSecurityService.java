// Stand-in for the security service: the signed-in user's permissions as listed in the settings.
package com.syvevan.services.common.security;

import com.syvevan.mobius.view.core.common.services.SecurityService;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Permission;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SettingsSecurityService implements SecurityService {

    @Autowired
    private SignInUsers signInUsers;

    @Autowired
    private AsgSubject asgSubject;

    @Override
    public boolean doesUserHavePermission(Permission permission) {
        return asgSubject.getGlobalPrincipal()
                .map(principal -> signInUsers.find(principal.getName()))
                .map(user -> user.getPermissions().contains(permission))
                .orElse(false);
    }
}
