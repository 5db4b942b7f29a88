package com.syvevan.mobius.view.core.config;

import com.syvevan.services.config.ConfigService;

/**
 * The Mobius View settings: repositories, adapters, general and security sections.
 */
public interface MobiusConfiguration extends ConfigService {
}
