/*
 * Builds an SCA server for a chosen framework. KMRC and GRPC both yield the KMRC-based server, and
 * BLE throws a RuntimeException.
 */
package com.veldanix.mob.services.sca;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.sca.impl.kmrc.ScaServerKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class ScaServerFactory {

    public ScaServer create(@NotNull Framework framework, @NotNull ScaServerEvent event) {
        switch (framework) {
            // GRPC falls through here, so it shares the KMRC server.
            case KMRC:
            case GRPC:
                return new ScaServerKmrcImpl(event);
            case BLE:
                throw new RuntimeException(framework + " not implemented for SCA Server");
            // Reached only for Framework constants not listed above.
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
