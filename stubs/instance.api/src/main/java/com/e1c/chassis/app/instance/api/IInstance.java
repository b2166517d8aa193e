// Stand-in for the chassis module com.e1c.chassis.app.instance.api.
package com.e1c.chassis.app.instance.api;

import java.nio.file.Path;

/**
 * The running application instance.
 */
public interface IInstance {
    Path getLibDirectory();
}
