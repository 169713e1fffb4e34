/*
 * Builds a BaseClient for the chosen framework, handing it the listener that will receive the
 * client's results.
 */
package com.veldanix.mob.services.base;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.base.impl.grpc.BaseClientGrpcImpl;
import com.veldanix.mob.services.base.impl.kmrc.BaseClientKmrcImpl;

import org.jetbrains.annotations.NotNull;

/**
 * A factory class to create different implementations for this service.
 */
public class BaseClientFactory {
    /**
     * Creates a new instance on every call. KMRC and GRPC each get their own implementation
     * wrapping the listener, BLE throws a RuntimeException naming the framework, and any other
     * constant reaches the default and throws IllegalStateException.
     */
    public BaseClient create(@NotNull Framework framework, @NotNull BaseClientListener listener) {
        switch (framework) {
            case KMRC:
                return new BaseClientKmrcImpl(listener);
            case GRPC:
                return new BaseClientGrpcImpl(listener);
            case BLE:
                throw new RuntimeException(framework + " not implemented for BASE Client");
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
