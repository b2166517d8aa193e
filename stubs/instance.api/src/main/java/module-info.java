// Stand-in for the chassis module com.e1c.chassis.app.instance.api.
module com.e1c.chassis.app.instance.api {
    exports com.e1c.chassis.app.instance.api;
}
