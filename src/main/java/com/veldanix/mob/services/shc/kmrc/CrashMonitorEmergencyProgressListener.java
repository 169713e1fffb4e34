package com.veldanix.mob.services.shc.kmrc;

/**
 * Callbacks marking the stages of an emergency call; only the suppressing stage carries a value.
 */
public interface CrashMonitorEmergencyProgressListener {

    void onEmergencyCallProcessing();

    /**
     * Notifies about the current Suppression Activation
     *
     * @param rejectableTimeout Number in seconds before the call will be all definitively initiated
     */
    void onEmergencyCallSuppressing(final int rejectableTimeout);

    void onEmergencyCallInitiated();

    void onEmergencyCallRejected();

    void onEmergencyCallSetupError();

}
