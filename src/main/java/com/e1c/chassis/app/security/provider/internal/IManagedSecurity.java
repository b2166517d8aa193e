/*
 * Empty marker type through which the security-provider activator is exposed as a component.
 */
package com.e1c.chassis.app.security.provider.internal;

public interface IManagedSecurity {
}
