/*
 * Contract for a crash monitor bound to one CCU through a transport protocol, transport map and
 * CCU name, given either to turnIgnitionOn or to open. Separate listener slots receive indicator
 * symbols, emergencies, activation changes, emergency call progress and text messages, and null is
 * allowed for each. Crash values enter through processImuSensorCrashValue, and a slight emergency
 * can be rejected afterwards, which may fail with IOException.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashMonitor {
    void turnIgnitionOn(KTransportProtocol transportProtocol, final TransportMap transportMap, final String ccuName) throws IOException;

    void turnIgnitionOff();

    void open() throws IOException, RuntimeException;

    void open(KTransportProtocol transportProtocol, final TransportMap transportMap, final String ccuName) throws IOException, RuntimeException;

    void close();

    void registerShcIndicatorListener(final @Nullable CrashMonitorShcIndicatorListener shcIndicatorListener);

    void registerEmergencyListener(final @Nullable CrashMonitorEmergencyListener emergencyListener);

    void registerActivationListener(final @Nullable CrashMonitorActivationListener activationListener);

    void registerEmergencyProgressListener(final @Nullable CrashMonitorEmergencyProgressListener emergencyProgressListener);

    void registerMsgListener(final @Nullable CrashMonitorMsgListener msgListener);

    void toggleShcActivation();

    void processImuSensorCrashValue(final @NotNull CrashValue crashValue);

    void rejectSlightEmergency() throws IOException;

}
