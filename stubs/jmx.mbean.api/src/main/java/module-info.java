// Stand-in for the chassis module com.e1c.chassis.app.jmx.mbean.api: this project uses nothing of it.
module com.e1c.chassis.app.jmx.mbean.api {
}
