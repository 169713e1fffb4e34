package com.veldanix.mob.services.tbt;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.tbt.impl.grpc.TbtSenderGrpcImpl;
import com.veldanix.mob.services.tbt.impl.kmrc.TbtSenderKmrcImpl;

import org.jetbrains.annotations.NotNull;

/**
 * A factory for TbtSender.
 */
public class TbtSenderFactory {

    /**
     * Creates the TbtSender for the given framework.
     *
     * @param framework which shall be used
     * @param event     to be called during data transfer
     * @return the sender.
     */
    public TbtSender create(@NotNull Framework framework, @NotNull TbtSenderEvent event) {
        // KMRC and GRPC each return a new sender bound to the given event. BLE fails with a
        // RuntimeException, and any other value reaches the default case.
        switch (framework) {
            case KMRC:
                return new TbtSenderKmrcImpl(event);
            case GRPC:
                return new TbtSenderGrpcImpl(event);
            case BLE:
                throw new RuntimeException(framework + " not implemented for TBT Sender");
            default:
                throw new IllegalStateException("Unexpected value: " + framework);
        }
    }
}
