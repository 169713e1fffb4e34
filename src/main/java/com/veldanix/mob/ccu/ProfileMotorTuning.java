/*
 * Declares the motor-tuning upload service. Callers register listeners, then call upload with the
 * VIN, source address, password and UstParams, and listeners receive UstParams on success. Errors
 * and lifecycle events arrive through the inherited listener callbacks.
 */
package com.veldanix.mob.ccu;

import com.veldanix.mob.services.ust.params.UstParams;

import org.jetbrains.annotations.NotNull;

public abstract class ProfileMotorTuning extends LoginAndProcess {
    public interface Listener extends CcuServiceListener {
        public void onSuccess(@NotNull final UstParams ustParams);
    }

    public abstract void upload(@NotNull final String vin,
                                @NotNull final String srcAddress,
                                @NotNull final String password,
                                @NotNull final UstParams ustParams);

    public abstract void addListener(@NotNull final Listener receiver);

    public abstract void removeListener(@NotNull final Listener listener);
}
