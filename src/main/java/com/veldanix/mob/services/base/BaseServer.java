/*
 * Server side of the base service, adding no members beyond Connectable.
 */
package com.veldanix.mob.services.base;

import com.veldanix.kmrc.io.Connectable;

public interface BaseServer extends Connectable {
}
