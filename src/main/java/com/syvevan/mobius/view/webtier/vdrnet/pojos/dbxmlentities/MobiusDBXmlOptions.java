/*
 * Holds the two options of a DB XML entities request as plain mutable values that this class
 * stores without checking.
 */
package com.syvevan.mobius.view.webtier.vdrnet.pojos.dbxmlentities;

/**
 * Options of a DB XML entities request (the serverloglevel and nonexclusivemode query parameters).
 */
public class MobiusDBXmlOptions {
    /**
     * Kept as free text; a null level, which is the no-argument constructor's default, is stored
     * as is.
     */
    private String serverLogLevel;
    /**
     * A primitive, so it reads false unless set and is never null.
     */
    private boolean nonExclusiveMode;

    public MobiusDBXmlOptions() {
    }

    public MobiusDBXmlOptions(String serverLogLevel, boolean nonExclusiveMode) {
        this.serverLogLevel = serverLogLevel;
        this.nonExclusiveMode = nonExclusiveMode;
    }

    public String getServerLogLevel() {
        return serverLogLevel;
    }

    public void setServerLogLevel(String serverLogLevel) {
        this.serverLogLevel = serverLogLevel;
    }

    public boolean isNonExclusiveMode() {
        return nonExclusiveMode;
    }

    public void setNonExclusiveMode(boolean nonExclusiveMode) {
        this.nonExclusiveMode = nonExclusiveMode;
    }

    /**
     * Prints the level quoted and the mode as true or false.
     */
    @Override
    public String toString() {
        return "MobiusDBXmlOptions{" +
            "serverLogLevel='" + serverLogLevel + '\'' +
            ", nonExclusiveMode=" + nonExclusiveMode +
            '}';
    }
}
