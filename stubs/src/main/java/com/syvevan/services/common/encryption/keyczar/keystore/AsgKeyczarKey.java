// Stand-in for the services library's keystore entry (com.syvevan.services.common.encryption.keyczar.keystore): wraps a keyczar key.
package com.syvevan.services.common.encryption.keyczar.keystore;

import org.keyczar.KeyczarKey;

/**
 * A key of the key store.
 */
public class AsgKeyczarKey {

    private final KeyczarKey key;

    public AsgKeyczarKey(KeyczarKey key) {
        this.key = key;
    }

    public KeyczarKey getKey() {
        return key;
    }
}
