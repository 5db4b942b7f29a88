/*
 * Binds the settings under the mobius prefix into repository, adapter, general and miscellaneous
 * sections. It serves them through both the configuration interfaces and JavaBean accessors. After
 * construction it creates a fresh random AES key paired with an HMAC key and registers it in the
 * security section's encryption data.
 */
package com.syvevan.mobius.view.core.config;

import com.syvevan.mobius.view.core.common.services.BootstrapConfiguration;
import com.syvevan.services.common.encryption.keyczar.keystore.AsgKeyczarKey;
import com.syvevan.services.config.sections.AdaptersSection;
import com.syvevan.services.config.sections.GeneralSection;
import com.syvevan.services.config.sections.RepositoriesSection;
import com.syvevan.services.config.sections.SecuritySection;

import java.security.SecureRandom;

import javax.annotation.PostConstruct;

import org.keyczar.AesKey;
import org.keyczar.HmacKey;
import org.keyczar.exceptions.KeyczarException;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The settings under "mobius" in application.yml; the encryption keys are AES keys generated at start.
 */
@Component
@ConfigurationProperties(prefix = "mobius")
public class MobiusSettings implements MobiusConfiguration, BootstrapConfiguration {

    private RepositoriesSection repositories = new RepositoriesSection();
    private AdaptersSection adapters = new AdaptersSection();
    private GeneralSection general = new GeneralSection();
    /**
     * Final and without a setter, unlike the other sections, so the key registered at startup
     * stays in this same section object.
     */
    private final SecuritySection security = new SecuritySection();
    private Miscellaneous miscellaneous = new Miscellaneous();

    /**
     * Runs once after the bean is built, so the keys are not kept between runs and each start puts
     * a different key under number 1. A KeyczarException while building the key aborts creation of
     * this bean.
     */
    @PostConstruct
    public void generateKeys() throws KeyczarException {
        SecureRandom random = new SecureRandom();
        // 16 random bytes make a 128-bit AES key, and 32 bytes make a 256-bit HMAC key.
        byte[] aesKey = new byte[16];
        byte[] hmacKey = new byte[32];
        random.nextBytes(aesKey);
        random.nextBytes(hmacKey);
        // Wraps the AES key together with its HMAC key and stores the pair under key number 1 in
        // the security section's encryption data.
        security.getSecurityConfiguration().getEncryptionData().getKeys()
                .put(1, new AsgKeyczarKey(new AesKey(aesKey, new HmacKey(hmacKey))));
    }

    @Override
    public RepositoriesSection repositories() {
        return repositories;
    }

    @Override
    public AdaptersSection adapters() {
        return adapters;
    }

    @Override
    public GeneralSection general() {
        return general;
    }

    @Override
    public SecuritySection security() {
        return security;
    }

    /**
     * These JavaBean accessors read and replace the same fields as the interface methods above, so
     * a section set here is what repositories(), adapters() and general() report.
     */
    public RepositoriesSection getRepositories() {
        return repositories;
    }

    public void setRepositories(RepositoriesSection repositories) {
        this.repositories = repositories;
    }

    public AdaptersSection getAdapters() {
        return adapters;
    }

    public void setAdapters(AdaptersSection adapters) {
        this.adapters = adapters;
    }

    public GeneralSection getGeneral() {
        return general;
    }

    public void setGeneral(GeneralSection general) {
        this.general = general;
    }

    @Override
    public Miscellaneous getMiscellaneous() {
        return miscellaneous;
    }

    public void setMiscellaneous(Miscellaneous miscellaneous) {
        this.miscellaneous = miscellaneous;
    }
}
