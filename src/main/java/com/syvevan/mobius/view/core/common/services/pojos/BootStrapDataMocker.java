/*
 * Implements BootStrapData with no configuration: the config file path getter returns null, so
 * code given this object must cope with an absent path rather than read a file.
 */
package com.syvevan.mobius.view.core.common.services.pojos;

/***********************************************************************************************************************
 * Mock implementation of BootStrapData.
 *@see BootStrapData
 *@see BootStrapDataImpl
 *
 **********************************************************************************************************************/
public class BootStrapDataMocker implements BootStrapData {


    @Override
    public String getVDRAPIConfigFilePath() {
        return null;
    }

}
