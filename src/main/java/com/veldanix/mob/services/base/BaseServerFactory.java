/*
 * Builds a BaseServer for the chosen framework around the listener that answers incoming requests.
 */
package com.veldanix.mob.services.base;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.base.impl.grpc.BaseServerGrpcImpl;
import com.veldanix.mob.services.base.impl.kmrc.BaseServerKmrcImpl;

import org.jetbrains.annotations.NotNull;

/**
 * A factory class to create different implementations for this service.
 */
public class BaseServerFactory {
    /**
     * Creates a new instance on every call. KMRC and GRPC each get their own implementation
     * wrapping the listener, BLE throws a RuntimeException naming the framework, and any other
     * constant reaches the default and throws IllegalStateException.
     */
    public BaseServer create(@NotNull Framework framework, @NotNull BaseServerListener listener) {
        switch (framework) {
            case KMRC:
                return new BaseServerKmrcImpl(listener);
            case GRPC:
                return new BaseServerGrpcImpl(listener);
            case BLE:
                throw new RuntimeException(framework + " not implemented for BASE Server");
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
