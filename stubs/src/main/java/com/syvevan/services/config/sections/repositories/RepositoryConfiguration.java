// Stand-in for the services library's repository settings (com.syvevan.services.config.sections.repositories).
package com.syvevan.services.config.sections.repositories;

import com.syvevan.services.config.sections.repositories.info.RepositoryInfo;

/**
 * The settings of one configured repository; its information is the same data.
 */
public class RepositoryConfiguration extends RepositoryInfo {
}
