// Stand-in for the chassis module com.e1c.chassis.config.
package com.e1c.chassis.config;

/**
 * Supplies a configuration.
 *
 * @param <T> the configuration type
 */
public interface IConfigurator<T> {
    T getConfig();
}
