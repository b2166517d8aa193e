/*
 * Builds a class loader over a set of library file paths by turning each path into a URL.
 * Construction runs inside a privileged block, so permission checks stop at this code's own
 * protection domain rather than reaching the caller's.
 */
package com.e1c.chassis.app.security.provider.internal;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.util.Collection;
import java.util.LinkedHashSet;

import org.springframework.stereotype.Component;

@Component("chassis.ClassLoaderFactory")
class ClassLoaderFactory implements IClassLoaderFactory {

    @Override
    public ClassLoader newClassLoader(Collection<Path> libraries) {
        return AccessController.doPrivileged((PrivilegedAction<ClassLoader>)
                () -> newClassLoaderPrivileged(libraries));
    }

    private ClassLoader newClassLoaderPrivileged(Collection<Path> libraries) {
        // Object's loader is the bootstrap loader, so classes loaded here see only core platform
        // classes and the given libraries, not the application classpath.
        ClassLoader parent = Object.class.getClassLoader();
        // A LinkedHashSet drops duplicate URLs but keeps the configured order, which sets the
        // lookup order among the libraries.
        Collection<URL> urls = new LinkedHashSet<>();

        try {
            for (Path library : libraries) {
                urls.add(library.toUri().toURL());
            }
        } catch (MalformedURLException e) {
            // Any single path that cannot become a URL aborts creation of the whole loader.
            throw new ProviderException(IMessagesList.Messages.failed_to_create_class_loader(), e);
        }

        return new URLClassLoader(urls.toArray(new URL[0]), parent);
    }
}
