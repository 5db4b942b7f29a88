// Stand-in for the services library's repository information (com.syvevan.services.config.sections.repositories.info).
package com.syvevan.services.config.sections.repositories.info;

import com.syvevan.services.config.sections.adapters.AdapterConfiguration;
import com.syvevan.services.config.sections.adapters.DataSourceSetting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A repository's id, name, adapter type, annotations flag and data-source settings.
 */
public class RepositoryInfo {

    private String id;

    private String name;

    private AdapterConfiguration.Type adapterType;

    private boolean annotationsEnabled;

    private Map<String, DataSourceSetting> dataSourceSettings = new LinkedHashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AdapterConfiguration.Type getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(AdapterConfiguration.Type adapterType) {
        this.adapterType = adapterType;
    }

    public boolean isAnnotationsEnabled() {
        return annotationsEnabled;
    }

    public void setAnnotationsEnabled(boolean annotationsEnabled) {
        this.annotationsEnabled = annotationsEnabled;
    }

    /**
     * @return the data-source settings by key ("datasource", "documentserver")
     */
    public Map<String, DataSourceSetting> getDataSourceSettings() {
        return dataSourceSettings;
    }

    public void setDataSourceSettings(Map<String, DataSourceSetting> dataSourceSettings) {
        this.dataSourceSettings = dataSourceSettings;
    }
}
