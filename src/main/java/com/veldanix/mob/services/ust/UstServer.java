/*
 * Marker contract for a UST server; it adds nothing to Connectable.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.io.Connectable;

public interface UstServer extends Connectable {
}
