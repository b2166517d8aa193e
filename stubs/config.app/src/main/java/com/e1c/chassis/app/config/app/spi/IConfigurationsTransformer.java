// Stand-in for the chassis module com.e1c.chassis.app.config.app.
package com.e1c.chassis.app.config.app.spi;

/**
 * The configurations transformer that the host supplies.
 */
public interface IConfigurationsTransformer {
}
