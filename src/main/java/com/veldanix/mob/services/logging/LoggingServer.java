/*
 * Marks a connectable logging server and adds no methods of its own.
 */
package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.io.Connectable;

public interface LoggingServer extends Connectable {}
