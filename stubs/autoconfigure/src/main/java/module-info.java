// Stand-in for the chassis module com.e1c.chassis.app.autoconfigure.
module com.e1c.chassis.app.autoconfigure {
    requires transitive spring.context;
    requires spring.core;

    exports com.e1c.chassis.app.autoconfigure;
}
