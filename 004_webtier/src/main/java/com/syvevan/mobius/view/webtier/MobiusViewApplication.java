package com.syvevan.mobius.view.webtier;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the Mobius View web tier.
 */
@SpringBootApplication(scanBasePackages = "com.syvevan.mobius.view")
public class MobiusViewApplication {

    public static void main(String[] args) {
        SpringApplication.run(MobiusViewApplication.class, args);
    }
}
