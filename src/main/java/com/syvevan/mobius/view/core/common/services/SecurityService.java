package com.syvevan.mobius.view.core.common.services;

import com.syvevan.mobius.view.core.common.services.principal.pojos.Permission;

/**
 * Permissions of the signed-in user.
 */
public interface SecurityService {

    /**
     * @param permission a permission
     * @return whether the signed-in user has it
     */
    boolean doesUserHavePermission(Permission permission);
}
