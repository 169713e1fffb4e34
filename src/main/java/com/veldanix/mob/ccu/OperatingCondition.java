/*
 * Declares the vehicle-status service. Callers register listeners, then call get with the VIN,
 * source address and password, and listeners receive a VehicleStatus on success. CcuServices also
 * passes an instance to the claiming service.
 */
package com.veldanix.mob.ccu;

import com.veldanix.mob.services.base.params.VehicleStatus;

import org.jetbrains.annotations.NotNull;

public abstract class OperatingCondition extends LoginAndProcess {
    public interface Listener extends CcuServiceListener {
        public void onSuccess(@NotNull final VehicleStatus status);
    }

    public abstract void get(@NotNull final String vin,
                             @NotNull final String srcIpAddress,
                             @NotNull final String password);

    public abstract void addListener(@NotNull final Listener receiver);

    public abstract void removeListener(@NotNull final Listener listener);
}
