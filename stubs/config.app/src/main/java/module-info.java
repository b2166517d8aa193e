// Stand-in for the chassis module com.e1c.chassis.app.config.app.
module com.e1c.chassis.app.config.app {
    exports com.e1c.chassis.app.config.app.spi;
}
