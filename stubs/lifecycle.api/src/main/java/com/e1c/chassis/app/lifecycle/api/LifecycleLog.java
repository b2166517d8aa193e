// Stand-in for the chassis module com.e1c.chassis.app.lifecycle.api.
package com.e1c.chassis.app.lifecycle.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The lifecycle log.
 */
public final class LifecycleLog {

    /**
     * The logger of lifecycle events, named "chassis.lifecycle".
     */
    public static final Logger LC_LOG = LoggerFactory.getLogger("chassis.lifecycle");
}
