package com.syvevan.mobius.view.webtier.vdrnet.rest;

import com.syvevan.mobius.view.core.common.services.sections.exceptions.NotAuthorizedException;
import com.syvevan.mobius.view.webtier.content.rest.api.CommonRestResource;
import com.syvevan.mobius.view.webtier.vdrnet.common.VdrUserInfo;


/**
 * Common checks of the resources under /adminrest/vdrrepositories/{repositoryid}.
 */
public abstract class VdrRestResource extends CommonRestResource {

    /**
     * @param authorization the vdr-authorization header: "basic " and the Base64 of "recipient:password"
     * @return the VDR user it names
     * @throws NotAuthorizedException when the header is missing, malformed or names no recipient
     */
    public static VdrUserInfo vdrUserInfo(String authorization) {
        // A null result here is treated the same as a header naming no recipient.
        VdrUserInfo userInfo = VdrUserInfo.getVdrUserInfo(authorization);
        // Rejects a recipient that is empty or only spaces after trimming, e.g. "basic " plus the
        // Base64 of " :pw".
        if (userInfo == null || userInfo.getRecipient().trim().isEmpty()) {
            throw new NotAuthorizedException("The vdr-authorization header is missing or malformed.");
        }
        return userInfo;
    }
}
