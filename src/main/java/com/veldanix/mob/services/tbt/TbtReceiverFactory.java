package com.veldanix.mob.services.tbt;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.tbt.impl.grpc.TbtReceiverGrpcImpl;
import com.veldanix.mob.services.tbt.impl.kmrc.TbtReceiverKmrcImpl;

import org.jetbrains.annotations.NotNull;

/**
 * A factory for TbtReceiver.
 */
public class TbtReceiverFactory {

    /**
     * Creates the TbtReceiver for the given framework.
     *
     * @param framework which shall be used
     * @param event     to be called during data transfer
     * @return the receiver.
     */
    public TbtReceiver create(@NotNull Framework framework, @NotNull TbtReceiverEvent event) {
        // KMRC and GRPC each return a new receiver bound to the given event. BLE fails with a
        // RuntimeException, and any other value reaches the default case.
        switch (framework) {
            case KMRC:
                return new TbtReceiverKmrcImpl(event);
            case GRPC:
                return new TbtReceiverGrpcImpl(event);
            case BLE:
                throw new RuntimeException(framework + " not implemented for TbtReceiver");
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
