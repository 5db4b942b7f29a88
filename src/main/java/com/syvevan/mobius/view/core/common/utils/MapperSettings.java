package com.syvevan.mobius.view.core.common.utils;

/**
 * Settings of the exception mappers.
 */
public final class MapperSettings {

    /** Whether the exception mappers log the exceptions they map. */
    public static boolean showLogs = false;

    /**
     * Private constructor: the class only carries static settings and is never instantiated.
     */
    private MapperSettings() {
    }
}
