// Stand-in for the chassis lifecycle module, com.e1c.chassis.app.lifecycle.
module com.e1c.chassis.app.lifecycle {
    requires com.e1c.chassis.app.config.app;
    requires com.e1c.chassis.app.instance.api;
    requires com.e1c.chassis.app.lifecycle.api;
    requires com.e1c.chassis.app.security.config;
    requires com.e1c.chassis.config;
    requires spring.beans;
    requires spring.context;
}
