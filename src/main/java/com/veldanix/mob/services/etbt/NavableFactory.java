/*
 * Chooses the Navable implementation for a transport framework and passes the listener to its
 * constructor. KMRC and GRPC get a new instance on every call, while BLE and any other value throw
 * IllegalStateException.
 */
package com.veldanix.mob.services.etbt;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.etbt.impl.grpc.NavableGrpcImpl;
import com.veldanix.mob.services.etbt.impl.kmrc.NavableKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class NavableFactory {

    public Navable create(@NotNull Framework framework, @NotNull NavableListener listener) {
        switch (framework) {
            case KMRC: return new NavableKmrcImpl(listener);
            case GRPC: return new NavableGrpcImpl(listener);
            case BLE: throw new IllegalStateException("not yet implemented: " + framework);
            default: throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
