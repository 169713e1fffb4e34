/*
 * Declares the password-change service. Callers register Listener instances, then call change with
 * the VIN, current password, new password and a verification copy. Listeners receive the new
 * password on success; failures and lifecycle events arrive through the inherited callbacks.
 */
package com.veldanix.mob.ccu;

import org.jetbrains.annotations.NotNull;

public abstract class ChangePassword extends LoginAndProcess {
    public interface Listener extends CcuServiceListener {
        public void onSuccess(@NotNull String newPassword);
    }

    public abstract void change(@NotNull final String vin,
                                @NotNull final String oldPassword,
                                @NotNull final String newPassword,
                                @NotNull final String verificationPassword);

    public abstract void addListener(@NotNull final Listener receiver);

    public abstract void removeListener(@NotNull final Listener listener);
}
