/*
 * Callback for decoded incoming probes, either plain requests or requests carrying a payload.
 */
package com.veldanix.mob.services.kperf;

public interface PerfServerListener {
    void onProbeReceived(Probe p);
    void onProbeWithPayloadReceived(Probe p, byte[] payload);
}
