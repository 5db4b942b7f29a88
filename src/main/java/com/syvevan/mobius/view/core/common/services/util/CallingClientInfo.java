/*
 * Records which kind of caller invoked an API, using three independent boolean flags that all
 * start false. Each flag is raised and lowered by its own chained set and unset methods, and only
 * the client-code flag is derived from an input value.
 */
package com.syvevan.mobius.view.core.common.services.util;

/**
 * Utility class that contains logic specific to detecting and handling API invocations from the
 * ASG client.
 */
@Deprecated
public class CallingClientInfo
{

    public static final String ASG_ID_TAG = "X-RequesterID";
    /**
     * Accepted values of the ASG_ID tag
     */
    private static final String ASG_ID_VALUE = "ASGClient",
            LUMINIST_ID_VALUE = "LuministRefImpl";
    private boolean asgClient = false, restClientCaller = false, cmisClientCaller = false;

    public boolean isASGClient()
    {
        return asgClient;
    }

    public boolean isRestClientCaller()
    {
        return restClientCaller;
    }

    public boolean isCMISClientCaller()
    {
        return cmisClientCaller;
    }

    public CallingClientInfo setAsgClientCode(String asgClientCode)
    {
        // A null code leaves the flag as it was, so an earlier true survives. Any other value sets
        // the flag to whether it matches one of the two accepted values ignoring case: "asgclient"
        // gives true and "other" gives false.
        if (asgClientCode != null)
        {
            asgClient = asgClientCode.equalsIgnoreCase(ASG_ID_VALUE) || asgClientCode.equalsIgnoreCase(LUMINIST_ID_VALUE);
        }
        return this;
    }

    public CallingClientInfo unsetAsgClientCode()
    {
        asgClient = false;
        return this;
    }

    public CallingClientInfo setRestClientCaller()
    {
        restClientCaller = true;
        return this;
    }

    public CallingClientInfo unsetRestClientCaller()
    {
        restClientCaller = false;
        return this;
    }

    public CallingClientInfo setCMISClientCaller()
    {
        cmisClientCaller = true;
        return this;
    }

    public CallingClientInfo unsetCMISClientCaller()
    {
        cmisClientCaller = false;
        return this;
    }

}
