// Stand-in for the chassis module com.e1c.chassis.app.security.config.
package com.e1c.chassis.app.security.config;

import java.util.Collection;

/**
 * The providers section of the security configuration.
 */
public final class ProvidersConfig {

    private final Collection<String> libraryFiles;
    private final Collection<String> providerClasses;

    public ProvidersConfig(Collection<String> libraryFiles, Collection<String> providerClasses) {
        this.libraryFiles = libraryFiles;
        this.providerClasses = providerClasses;
    }

    public Collection<String> getLibraryFiles() {
        return libraryFiles;
    }

    public Collection<String> getProviderClasses() {
        return providerClasses;
    }
}
