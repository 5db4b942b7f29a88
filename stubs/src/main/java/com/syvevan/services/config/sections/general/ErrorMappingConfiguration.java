// Stand-in for the services library's error-mapping settings (com.syvevan.services.config.sections.general).
package com.syvevan.services.config.sections.general;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether error mapping is on, and its entries.
 */
public class ErrorMappingConfiguration {

    private boolean mappingEnabled;

    private List<ErrorMapEntry> entries = new ArrayList<>();

    public boolean isMappingEnabled() {
        return mappingEnabled;
    }

    public void setMappingEnabled(boolean mappingEnabled) {
        this.mappingEnabled = mappingEnabled;
    }

    public List<ErrorMapEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<ErrorMapEntry> entries) {
        this.entries = entries;
    }
}
