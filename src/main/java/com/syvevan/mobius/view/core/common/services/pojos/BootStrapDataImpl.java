package com.syvevan.mobius.view.core.common.services.pojos;

/***********************************************************************************************************************
 * Default implementation of the start up data; it provides no config file path.
 * @see BootStrapData
 *
 **********************************************************************************************************************/
public class BootStrapDataImpl implements BootStrapData {



    /**
     * Always returns null, so callers reading the config path must handle its absence.
     */
    @Override
    public String getVDRAPIConfigFilePath() {
        return null;
    }
}
