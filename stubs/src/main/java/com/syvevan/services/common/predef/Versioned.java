// Stand-in for the services library's Versioned (com.syvevan.services.common.predef): a value with its version.
package com.syvevan.services.common.predef;

/**
 * A value together with its version.
 */
public final class Versioned<T> {

    private final T value;

    private final long version;

    public Versioned(T value, long version) {
        this.value = value;
        this.version = version;
    }

    public T getValue() {
        return value;
    }

    public long getVersion() {
        return version;
    }
}
