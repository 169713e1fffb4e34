/*
 * Client side of SCA; it adds nothing beyond the Connectable contract.
 */
package com.veldanix.mob.services.sca;

import com.veldanix.kmrc.io.Connectable;

public interface ScaClient extends Connectable {
}
