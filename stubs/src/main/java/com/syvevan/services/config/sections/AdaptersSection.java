// Stand-in for the services library's adapters settings (com.syvevan.services.config.sections): the data sources by name.
package com.syvevan.services.config.sections;

import com.syvevan.services.config.sections.adapters.DataSource;
import com.syvevan.services.config.sections.adapters.VdrDataSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The adapters' data sources, by name (VDR is the only adapter type here).
 */
public class AdaptersSection {

    private Map<String, VdrDataSource> dataSources = new LinkedHashMap<>();

    public Map<String, VdrDataSource> getDataSources() {
        return dataSources;
    }

    public void setDataSources(Map<String, VdrDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public Map<String, DataSource> dataSources() {
        return Collections.unmodifiableMap(dataSources);
    }
}
