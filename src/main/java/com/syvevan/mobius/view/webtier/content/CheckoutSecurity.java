/*
 * Decides whether the logged-in subject may act on a checkout held by the given name. It returns
 * false for a null or empty name, and false when the subject has no global principal. Otherwise it
 * returns true if the name is the principal's own name, one of its groups, or the user holds
 * MANAGE_DOCUMENT_REVISION.
 */
package com.syvevan.mobius.view.webtier.content;

import com.syvevan.mobius.view.core.checkouts.service.DocumentCheckoutService;
import com.syvevan.mobius.view.core.common.services.SecurityService;
import com.syvevan.mobius.view.core.common.services.principal.pojos.Permission;
import com.syvevan.services.common.security.AsgSubject;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckoutSecurity {

    @Autowired
    private SecurityService securityService;

    @Autowired
    private AsgSubject asgSubject;

    @Autowired
    private DocumentCheckoutService checkoutService;

    /**
     * This method check if user is valid for document access.
     *
     * @param checkOutUserName checked out user name
     * @return true if user is valid.
     */
    public boolean isUserValid(final String checkOutUserName) {
        if (StringUtils.isEmpty(checkOutUserName)) {
            return false;
        }

        // Logged in user check
        if (!asgSubject.getGlobalPrincipal().isPresent()) {
            return false;
        }

        // The && chain short-circuits, so the security service is asked about the permission only
        // after both the name match and the group match fail.
        if (!checkOutUserName.equals(asgSubject.getGlobalPrincipal().get().getName())
           && !asgSubject.getGlobalPrincipal().get().getGroups().contains(checkOutUserName)
           && !securityService.doesUserHavePermission(Permission.MANAGE_DOCUMENT_REVISION)) {
            return false;
        }
        return true;
    }
}
