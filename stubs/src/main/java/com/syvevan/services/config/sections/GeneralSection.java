// Stand-in for the services library's general settings (com.syvevan.services.config.sections).
package com.syvevan.services.config.sections;

import com.syvevan.services.config.sections.general.ApplicationServerConfiguration;
import com.syvevan.services.config.sections.general.DownloadConfiguration;

/**
 * General settings: application server and download settings.
 */
public class GeneralSection {

    private DownloadConfiguration downloadConfiguration = new DownloadConfiguration();

    private ApplicationServerConfiguration applicationServerConfiguration = new ApplicationServerConfiguration();

    public DownloadConfiguration getDownloadConfiguration() {
        return downloadConfiguration;
    }

    public void setDownloadConfiguration(DownloadConfiguration downloadConfiguration) {
        this.downloadConfiguration = downloadConfiguration;
    }

    public ApplicationServerConfiguration getApplicationServerConfiguration() {
        return applicationServerConfiguration;
    }

    public void setApplicationServerConfiguration(ApplicationServerConfiguration applicationServerConfiguration) {
        this.applicationServerConfiguration = applicationServerConfiguration;
    }
}
