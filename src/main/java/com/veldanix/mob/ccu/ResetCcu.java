/*
 * Declares the CCU reset service. Callers register listeners, then call trigger with the VIN,
 * source address and password; listeners get a bare onSuccess when it completes.
 */
package com.veldanix.mob.ccu;

import org.jetbrains.annotations.NotNull;

public abstract class ResetCcu extends LoginAndProcess {
    public interface Listener extends CcuServiceListener {
        public void onSuccess();
    }

    public abstract void trigger(@NotNull final String vin,
                                 @NotNull final String srcIpAddress,
                                 @NotNull final String password);

    public abstract void addListener(@NotNull final Listener receiver);

    public abstract void removeListener(@NotNull final Listener listener);
}
