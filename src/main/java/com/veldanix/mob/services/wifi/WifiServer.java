/*
 * Connectable Wi-Fi server type with no operations of its own.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.io.Connectable;

public interface WifiServer extends Connectable {
}
