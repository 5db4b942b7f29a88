// Stand-in for the Mobius services library's licence options (com.syvevan.services.mobius.common.license).
package com.syvevan.services.mobius.common.license;

/**
 * Options a licence can grant.
 */
public enum LicenseOption {
    OPTION_REVISION_CONTROL
}
