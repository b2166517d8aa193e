/*
 * Tests that ManagedSecurity reads the providers section of the security configuration, loads each
 * named class from the library directories under the instance lib directory, and appends the
 * resulting providers to java.security.Security in the configured order. The activate helper
 * builds a fresh Spring context per call, registering an instance whose lib directory is target, a
 * configurator that wraps the given section, and an empty configurations transformer. It then
 * calls activate once and closes the context. Failure cases check the ProviderException message
 * and cause, and that the global provider list is unchanged. Because Security is JVM-wide state,
 * removeProviders clears the two names that successful activations install.
 */
package com.e1c.chassis.app.security.provider.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.chassis.app.config.app.spi.IConfigurationsTransformer;
import com.e1c.chassis.app.instance.api.IInstance;
import com.e1c.chassis.app.security.config.ProvidersConfig;
import com.e1c.chassis.app.security.config.SecurityConfig;
import com.e1c.chassis.config.IConfigurator;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ManagedSecurityTest {

    // The library is the test classes directory, in the lib directory "target".
    private static final Path LIB = Path.of("target").toAbsolutePath();
    /**
     * Binary name of the nested class, of the form ...ManagedSecurityTest$One, which is how the
     * configuration lists provider classes.
     */
    private static final String ONE = One.class.getName();

    /**
     * One and Two have public no-argument constructors, so both can be created by name; their
     * provider names are what the assertions and removeProviders look up.
     */
    public static class One extends Provider {
        public One() {
            super("TestOne", "1", "one");
        }
    }

    public static class Two extends Provider {
        public Two() {
            super("TestTwo", "1", "two");
        }
    }

    /**
     * Has no no-argument constructor, so creating it by class name fails with
     * NoSuchMethodException.
     */
    public static class NoDefault extends Provider {
        public NoDefault(String name) {
            super(name, "1", name);
        }
    }

    /**
     * Its constructor always throws, so it is never installed and needs no cleanup.
     */
    public static class Throwing extends Provider {
        public Throwing() {
            super("TestThrowing", "1", "throwing");
            throw new IllegalStateException();
        }
    }

    /**
     * Security is shared by the whole JVM, so providers left by one test would shift the arrays
     * compared in the next; removing a name that is not installed returns silently.
     */
    @AfterEach
    void removeProviders() {
        Security.removeProvider("TestOne");
        Security.removeProvider("TestTwo");
    }

    private static void activate(ProvidersConfig providersConfig) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // The outer lambda is the bean supplier, and the inner one implements getLibDirectory,
            // returning the absolute target path.
            context.registerBean(IInstance.class, () -> () -> LIB);
            context.registerBean(IConfigurator.class, () -> () -> new SecurityConfig(providersConfig));
            context.registerBean(IConfigurationsTransformer.class, () -> new IConfigurationsTransformer() {
            });
            context.register(SecurityProviderSpringConfiguration.class);
            context.refresh();
            // Activation is invoked directly, and the context is closed after each call, so every
            // activation starts from new beans.
            context.getBean(ManagedSecurity.class).activate();
        }
    }

    private static ProvidersConfig config(String library, String... classes) {
        return new ProvidersConfig(List.of(library), List.of(classes));
    }

    @Test
    void activationAppendsConfiguredProvidersInOrder() {
        activate(config("test-classes", ONE, Two.class.getName()));

        Provider[] providers = Security.getProviders();
        // Appended providers sit at the end: with, say, 12 providers before activation, One is at
        // index 12 and Two at 13.
        Provider one = providers[providers.length - 2];
        assertEquals("TestOne", one.getName());
        assertEquals("TestTwo", providers[providers.length - 1].getName());
        // Loaded from the library by a loader whose parent is the bootstrap loader.
        assertNull(one.getClass().getClassLoader().getParent());
    }

    @Test
    void activationWithoutProvidersSectionAddsNothing() {
        Provider[] before = Security.getProviders();
        activate(null);
        assertArrayEquals(before, Security.getProviders());
    }

    @Test
    void eachMistakeFailsAndLeavesSecurityUnchanged() {
        Provider[] before = Security.getProviders();
        String load = "Failed to load provider class.";
        String create = "Failed to create provider.";
        // Each row gives a configuration, the expected message and the expected cause type; the
        // NUL character in bad\0name makes path conversion fail. ONE comes first in most rows, so
        // a provider that loads before the failing entry must not be left installed.
        Object[][] cases = {
            { config("bad\0name", ONE), "Failed to get libraries.", InvalidPathException.class },
            { config("test-classes", ONE, "no.Such"), load, ClassNotFoundException.class },
            { config("test-classes", ONE, "java.lang.String"), load, ClassCastException.class },
            { config("test-classes", ONE, NoDefault.class.getName()), create, NoSuchMethodException.class },
            { config("test-classes", Throwing.class.getName()), create, IllegalStateException.class },
        };
        for (Object[] c : cases) {
            ProviderException e = assertThrows(ProviderException.class, () -> activate((ProvidersConfig) c[0]));
            assertEquals(c[1], e.getMessage());
            assertInstanceOf((Class<?>) c[2], e.getCause());
            // This comparison runs after every row, so a partial install is caught at the case
            // that caused it.
            assertArrayEquals(before, Security.getProviders());
        }
    }

    @Test
    void newProviderCreatesNamedProviderFromGivenLoader() {
        // Uses the two factories directly, without Spring, with the library resolved as
        // target/test-classes.
        ClassLoader loader = new ClassLoaderFactory().newClassLoader(List.of(LIB.resolve("test-classes")));
        Provider provider = new ProviderFactory().newProvider(ONE, loader);
        assertEquals("TestOne", provider.getName());
        // The provider class is defined by the given loader, not by the loader that loaded this
        // test.
        assertEquals(loader, provider.getClass().getClassLoader());
    }
}
