// Stand-in for the services library's security configuration (com.syvevan.services.config.sections.security).
package com.syvevan.services.config.sections.security;

/**
 * Security configuration: the encryption data.
 */
public class SecurityConfiguration {

    private EncryptionData encryptionData = new EncryptionData();

    public EncryptionData getEncryptionData() {
        return encryptionData;
    }

    public void setEncryptionData(EncryptionData encryptionData) {
        this.encryptionData = encryptionData;
    }
}
