// Stand-in for the chassis module com.e1c.chassis.config.
module com.e1c.chassis.config {
    exports com.e1c.chassis.config;
}
