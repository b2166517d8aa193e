package com.e1c.chassis.app.security.provider.internal;

import com.e1c.chassis.app.autoconfigure.ChassisSpringConfiguration;

import org.springframework.context.annotation.ComponentScan;

/**
 * Spring configuration for this component.
 */
// @formatter:off
@ComponentScan("com.e1c.chassis.app.security.provider.internal")
@ChassisSpringConfiguration("chassis.app.security.provider.Configuration")
class SecurityProviderSpringConfiguration {
// @formatter:on

}
