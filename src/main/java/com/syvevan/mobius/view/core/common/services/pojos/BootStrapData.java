package com.syvevan.mobius.view.core.common.services.pojos;

/**
 * An Interface for the BootStrapData Bean.
 *
 **********************************************************************************************************************/
public interface BootStrapData {

    /**
     * Implementations may return null. Both shown ones always do.
     */
    String getVDRAPIConfigFilePath();

}
