// Stand-in for the chassis module com.e1c.chassis.app.security.config.
package com.e1c.chassis.app.security.config;

/**
 * The security configuration; its providers section is null when it has none.
 */
public final class SecurityConfig {

    private final ProvidersConfig providersConfig;

    public SecurityConfig(ProvidersConfig providersConfig) {
        this.providersConfig = providersConfig;
    }

    public ProvidersConfig getProvidersConfig() {
        return providersConfig;
    }
}
