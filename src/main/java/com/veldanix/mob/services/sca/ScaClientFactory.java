/*
 * Builds an SCA client for a chosen framework. KMRC and GRPC both yield the same KMRC-based
 * implementation, and BLE throws a RuntimeException.
 */
package com.veldanix.mob.services.sca;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.sca.impl.kmrc.ScaClientKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class ScaClientFactory {

    public ScaClient create(@NotNull Framework framework, @NotNull ScaClientEvent event) {
        switch (framework) {
            // GRPC falls through to this case, so it gets identical behaviour.
            case KMRC:
            case GRPC:
                return new ScaClientKmrcImpl(event);
            case BLE:
                throw new RuntimeException(framework + " not implemented for SCA Client");
            // Reached only for Framework constants not listed above.
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
