/**
 * Declares the security-provider module: what it depends on, and the reflective and compile-time
 * access other modules get to its internal package.
 */
module com.e1c.chassis.app.security.provider {
    requires transitive com.e1c.annotations;
    requires transitive spring.beans;
    requires transitive spring.context;
    requires transitive spring.core;

    requires com.e1c.chassis.app.config.app;
    requires com.e1c.chassis.config;
    requires com.e1c.chassis.app.security.config;
    requires com.e1c.chassis.app.autoconfigure;
    requires com.e1c.chassis.app.lifecycle.api;
    requires com.e1c.chassis.app.jmx.mbean.api;

    requires com.e1c.chassis.app.instance.api;
    requires com.e1c.g5i18n;
    requires org.slf4j;

    // Opened so Spring, the i18n factory and lifecycle code can reflectively create components,
    // inject private fields and call annotated methods.
    opens com.e1c.chassis.app.security.provider.internal to spring.context,
                                                            spring.beans,
                                                            spring.core,
                                                            com.e1c.g5i18n,
                                                            com.e1c.chassis.app.lifecycle;
    // Exported only to the listed modules, which can then compile against its public types such as
    // IManagedSecurity and ProviderFactory.
    exports com.e1c.chassis.app.security.provider.internal to com.e1c.chassis.app.jmx.server,
                                                            com.e1c.chassis.app.security.keystore,
                                                            com.e1c.chassis.app.security.random;
}
