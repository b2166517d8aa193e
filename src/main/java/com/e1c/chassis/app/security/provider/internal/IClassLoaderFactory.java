/*
 * Creates a class loader that loads classes from the given library paths.
 */
package com.e1c.chassis.app.security.provider.internal;

import java.nio.file.Path;
import java.util.Collection;

interface IClassLoaderFactory {
    ClassLoader newClassLoader(Collection<Path> libraries);
}
