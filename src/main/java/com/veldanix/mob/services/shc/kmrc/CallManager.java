/*
 * Contract for emergency call handling: exposes its client, rejects ongoing emergency processing
 * or requests a test, and holds a rejectable timeout in seconds.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.veldanix.kmrc.io.Client;
import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;

import java.io.IOException;

public interface CallManager {

    Client client();

    void rejectEmergencyProcessing() throws IOException, ECenterException;

    void emergencyTestRequest() throws IOException, ECenterException;

    void setRejectableTimeout(int seconds);

    int getRejectableTimeout();
}
