// Stand-in for the services library's security settings (com.syvevan.services.config.sections).
package com.syvevan.services.config.sections;

import com.syvevan.services.config.sections.security.SecurityConfiguration;

/**
 * Security settings.
 */
public class SecuritySection {

    private SecurityConfiguration securityConfiguration = new SecurityConfiguration();

    public SecurityConfiguration getSecurityConfiguration() {
        return securityConfiguration;
    }

    public void setSecurityConfiguration(SecurityConfiguration securityConfiguration) {
        this.securityConfiguration = securityConfiguration;
    }
}
