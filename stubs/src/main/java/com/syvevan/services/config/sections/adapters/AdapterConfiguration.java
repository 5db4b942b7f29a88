// Stand-in for the services library's adapter settings (com.syvevan.services.config.sections.adapters): the adapter type.
package com.syvevan.services.config.sections.adapters;

/**
 * The settings of an adapter.
 */
public class AdapterConfiguration {

    private Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * The kinds of adapter.
     */
    public enum Type {
        VDR
    }
}
