/*
 * Callbacks a CallManager raises for test responses, emergency event and center states, crash
 * monitoring activation, emergency events and online or offline changes. Each callback receives
 * the manager that raised it, so one listener can serve several managers. Extending
 * CallManagerLogger means every listener must also accept free-text service messages.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.veldanix.mob.services.shc.emergency_center.ECenterAvailability;
import com.veldanix.mob.services.shc.emergency_center.EmergencyResponse;
import com.veldanix.mob.services.shc.kmrc.messages.ShcResponse;

import org.jetbrains.annotations.NotNull;

public interface CallManagerListener extends CallManagerLogger {

    void onEmergencyTestResponse(@NotNull CallManager emergencyCallHandler, @NotNull ShcResponse status);

    void onEmergencyEventState(@NotNull CallManager emergencyCallHandler, @NotNull EmergencyResponse state);

    void onEmergencyCenterState(@NotNull CallManager emergencyCallHandler, @NotNull ECenterAvailability state);

    void onCrashMonitoringActivation(@NotNull CallManager emergencyCallHandler, @NotNull ShcActivation status);

    void onEmergencyEvent(@NotNull CallManager emergencyCallHandler, boolean phoneCallLost);

    void onServiceOnline(@NotNull CallManager emergencyCallHandler);

    void onServiceOffline(@NotNull CallManager emergencyCallHandler);

}
