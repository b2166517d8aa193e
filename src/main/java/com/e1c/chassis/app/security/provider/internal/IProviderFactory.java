/*
 * Instantiates a named security provider class through a supplied class loader.
 */
package com.e1c.chassis.app.security.provider.internal;

import java.security.Provider;
import java.security.ProviderException;

interface IProviderFactory {
    Provider newProvider(String className, ClassLoader classLoader) throws ProviderException;
}
