// Stand-in for the services library's encryption data settings (com.syvevan.services.config.sections.security): the key store's keys.
package com.syvevan.services.config.sections.security;

import com.syvevan.services.common.encryption.keyczar.keystore.AsgKeyczarKey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The encryption keys, by key id.
 */
public class EncryptionData {

    private Map<Integer, AsgKeyczarKey> keys = new LinkedHashMap<>();

    public Map<Integer, AsgKeyczarKey> getKeys() {
        return keys;
    }

    public void setKeys(Map<Integer, AsgKeyczarKey> keys) {
        this.keys = keys;
    }
}
