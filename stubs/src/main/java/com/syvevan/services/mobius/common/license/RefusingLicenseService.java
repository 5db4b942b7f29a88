// Stand-in for the licence server: it always refuses, so licensed options stay off.
package com.syvevan.services.mobius.common.license;

import com.syvevan.mobius.view.core.common.services.LicenseService;

import org.springframework.stereotype.Component;

@Component
public class RefusingLicenseService implements LicenseService {

    @Override
    public boolean isLicensedForOptions(LicenseOption... options) {
        return false;
    }
}
