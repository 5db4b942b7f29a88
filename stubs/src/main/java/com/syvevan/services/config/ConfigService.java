// Stand-in for the services library's configuration service (com.syvevan.services.config): the settings by section.
package com.syvevan.services.config;

import com.syvevan.services.config.sections.AdaptersSection;
import com.syvevan.services.config.sections.GeneralSection;
import com.syvevan.services.config.sections.RepositoriesSection;
import com.syvevan.services.config.sections.SecuritySection;

/**
 * The settings, by section.
 */
public interface ConfigService {

    RepositoriesSection repositories();

    AdaptersSection adapters();

    GeneralSection general();

    SecuritySection security();
}
