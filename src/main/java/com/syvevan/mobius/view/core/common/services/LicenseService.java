package com.syvevan.mobius.view.core.common.services;

import com.syvevan.services.mobius.common.license.LicenseOption;

/**
 * Licence checks.
 */
public interface LicenseService {

    /**
     * @param options licence options
     * @return whether the installation is licensed for all of them
     */
    boolean isLicensedForOptions(LicenseOption... options);
}
