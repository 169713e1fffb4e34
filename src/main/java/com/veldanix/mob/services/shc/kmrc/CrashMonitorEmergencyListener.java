/*
 * Callback handed the crash value of an emergency.
 */
package com.veldanix.mob.services.shc.kmrc;

import org.jetbrains.annotations.NotNull;

public interface CrashMonitorEmergencyListener {

    void onEmergency(@NotNull CrashValue crashValue);

}
