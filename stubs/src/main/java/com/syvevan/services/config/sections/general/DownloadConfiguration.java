// Stand-in for the services library's download settings (com.syvevan.services.config.sections.general).
package com.syvevan.services.config.sections.general;

/**
 * Download settings (none are read here).
 */
public class DownloadConfiguration {
}
