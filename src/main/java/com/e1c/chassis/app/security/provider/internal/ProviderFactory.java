/*
 * Loads a provider class by name through a given class loader and creates an instance with its
 * public no-argument constructor. Every reflection failure is converted into a ProviderException
 * with a localized message. The class type is checked before any constructor is looked up.
 */
package com.e1c.chassis.app.security.provider.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.ProviderException;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component("chassis.ProviderFactory")
public class ProviderFactory implements IProviderFactory {

    @Override
    public Provider newProvider(String className, ClassLoader classLoader) throws ProviderException {
        Class<? extends Provider> providerClass = loadProviderClass(className, classLoader);
        return newProviderInstance(providerClass);
    }

    private Class<? extends Provider> loadProviderClass(String className, ClassLoader classLoader)
            throws ProviderException {
        try {
            // Passing false defers static initialization until the constructor runs. asSubclass
            // rejects a class that does not extend Provider with a ClassCastException.
            return Class.forName(className, false, classLoader).asSubclass(Provider.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new ProviderException(IMessagesList.Messages.failed_to_load_provider_class(), e);
        }
    }

    private Provider newProviderInstance(Class<? extends Provider> providerClass) throws ProviderException {
        try {
            Objects.requireNonNull(providerClass);
            // The public no-argument constructor is looked up under privilege. If none exists, the
            // NoSuchMethodException arrives wrapped in a PrivilegedActionException.
            Constructor<? extends Provider> constructor = AccessController.doPrivileged(
                    (PrivilegedExceptionAction<Constructor<? extends Provider>>) providerClass::getConstructor);
            return constructor.newInstance();
        } catch (PrivilegedActionException e) {
            // Unwraps to report the lookup failure itself rather than the wrapper.
            throw new ProviderException(IMessagesList.Messages.failed_to_create_provider(), e.getCause());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ProviderException(IMessagesList.Messages.failed_to_create_provider(), e);
        } catch (InvocationTargetException e) {
            // The cause is the exception the provider's own constructor threw.
            throw new ProviderException(IMessagesList.Messages.failed_to_create_provider(), e.getCause());
        }
    }
}
