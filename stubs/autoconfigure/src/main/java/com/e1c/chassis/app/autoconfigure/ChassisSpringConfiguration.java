// Stand-in for the chassis module com.e1c.chassis.app.autoconfigure.
package com.e1c.chassis.app.autoconfigure;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AliasFor;

/**
 * Marks the Spring configuration of a chassis module, found by a component scan.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Configuration
public @interface ChassisSpringConfiguration {
    @AliasFor(annotation = Configuration.class)
    String value();
}
