package com.veldanix.mob.services.shc.emergency_center;

import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;

import org.jetbrains.annotations.NotNull;

/**
 * Emergency Center interface definition
 *
 */

public interface ECenter {

    /**
     * Sets an emergency call that will be made after the specified timeout has expired.
     *
     * @param timeoutInSeconds seconds to count down before the call is made
     */
    void establishDelayedEmergencyCall(int timeoutInSeconds);

    /**
     * Attempts to establish an Emergency call to the Emergency Center.
     *
     * @throws ECenterException if procedure threw an error
     */
    void establishEmergencyCall() throws ECenterException;

    /**
     * Attempts to cancel any outstanding {@link #establishDelayedEmergencyCall(int) scheduled call}.
     * This method can only be invoked while a call has been scheduled.
     *
     * @throws ECenterException if procedure threw an error
     */
    void cancelDelayedEmergencyCall() throws ECenterException;

    /**
     * Sets the Emergency Center availability.
     *
     * @param eCenterAvailability The availability to be set
     */
    void setAvailability(@NotNull ECenterAvailability eCenterAvailability);

    /**
     * Register a listener for responses from the Emergency Center.
     *
     * @param eCenterListener Listener to be registered
     */
    void registerHelpCenterListener(@NotNull ECenterListener eCenterListener);

    /**
     * Deregister listener from the Emergency Center
     */
    void deRegisterHelpCenterListener();
}
