// Stand-in for the services library's data source settings (com.syvevan.services.config.sections.adapters): a data source of some adapter type.
package com.syvevan.services.config.sections.adapters;

/**
 * The settings of a data source; {@link #to(Class)} gives them in the adapter's own type.
 */
public class DataSource {

    /**
     * @param type the adapter's data source type, e.g. {@link VdrDataSource}
     * @return this data source as that type
     * @throws IllegalArgumentException when this data source is not of that type
     */
    public <T> T to(Class<T> type) {
        if (!type.isInstance(this)) {
            throw new IllegalArgumentException("Data source is not a " + type.getSimpleName());
        }
        return type.cast(this);
    }
}
