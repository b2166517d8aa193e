// Stand-in for the chassis module com.e1c.chassis.app.security.config.
module com.e1c.chassis.app.security.config {
    exports com.e1c.chassis.app.security.config;
}
