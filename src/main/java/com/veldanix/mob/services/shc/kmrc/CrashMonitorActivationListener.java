/*
 * Callback receiving the new crash monitoring activation state.
 */
package com.veldanix.mob.services.shc.kmrc;

import org.jetbrains.annotations.NotNull;

public interface CrashMonitorActivationListener {

    void onActivation(@NotNull ShcActivation activation);
}
