/*
 * On activation, reads the security configuration and, when it has a providers section, resolves
 * the configured library names against the instance library directory. It then builds one class
 * loader over those libraries, creates every configured provider class through it, and registers
 * the results with the Security registry. Every provider is created before any is registered, so a
 * failure while loading or constructing one leaves the registry unchanged. The injected factories
 * handle loading and instantiation, while this class only orchestrates.
 */
package com.e1c.chassis.app.security.provider.internal;

import com.e1c.chassis.app.config.app.spi.IConfigurationsTransformer;
import com.e1c.chassis.app.instance.api.IInstance;
import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.chassis.app.lifecycle.api.LifecycleLog;
import com.e1c.chassis.app.security.config.ProvidersConfig;
import com.e1c.chassis.app.security.config.SecurityConfig;
import com.e1c.chassis.config.IConfigurator;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class rebuilds/reconfigures security configurations into the security classes.
 */
//@formatter:off
@Component("chassis.ManagedSecurity")
public final class ManagedSecurity implements IManagedSecurity {
//@formatter:on

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedSecurity.class);

    @Autowired
    private IClassLoaderFactory classLoaderFactory;
    @Autowired
    private IProviderFactory providerFactory;

    @Autowired
    private IInstance instance;
    @Autowired
    private IConfigurator<SecurityConfig> configurator;
    /**
     * Never read; injecting it makes Spring create that bean before this one.
     */
    @SuppressWarnings("unused")
    @Autowired
    private IConfigurationsTransformer confTransActivationOrderDependency;

    /**
     * Creates the configured security providers and adds them to {@link Security}.
     */
    @Activate
    @LifecycleGroup("chassis-lifecycle")
    public void activate() {

        SecurityConfig config = configurator.getConfig();
        ProvidersConfig providersConfig = config.getProvidersConfig();

        // Without a providers section nothing is loaded or registered, but the activation message
        // is still logged.
        if (providersConfig != null) {
            Collection<Path> libraries = getLibraries(providersConfig);
            LifecycleLog.LC_LOG.debug("Libraries read {}.", libraries);

            // One loader is shared by all provider classes, so classes across the listed libraries
            // can see each other.
            ClassLoader classLoader = classLoaderFactory.newClassLoader(libraries);
            Collection<Provider> providers = new ArrayList<>(providersConfig.getProviderClasses().size());
            for (String className : providersConfig.getProviderClasses()) {
                // A ProviderException for any class stops activation here, before anything is
                // registered.
                providers.add(providerFactory.newProvider(className, classLoader));
            }
            LifecycleLog.LC_LOG.debug("Providers created for {}.", providersConfig.getProviderClasses());

            // Security.addProvider appends each provider at the end of the preference order and
            // skips one whose name is already installed. It runs privileged because installing
            // providers is a permission-checked operation.
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                providers.forEach(Security::addProvider);
                return null;
            });
        }

        LOGGER.info(IMessagesList.Messages.security_providers_have_activated());
    }

    private Collection<Path> getLibraries(ProvidersConfig providersConfig) {
        Collection<Path> libraries = new ArrayList<>(providersConfig.getLibraryFiles().size());
        try {
            for (String name : providersConfig.getLibraryFiles()) {
                // Path.resolve treats an absolute name as a replacement for the lib directory, not
                // as a child of it.
                libraries.add(instance.getLibDirectory().resolve(name));
            }
        } catch (InvalidPathException e) {
            // An invalid file name is rethrown as a ProviderException, which aborts activation
            // before any class loader exists.
            throw new ProviderException(IMessagesList.Messages.failed_to_get_libraries(), e);
        }
        return libraries;
    }
}
