package com.veldanix.mob.can;

/**
 * the callback listener interface to communicate between the can receiver and upper layer
 *
 */
public interface CanReceiverListener {
    /**
     * method is called when the first message is received to indicate a new Peer connects.
     * @param canId the canId that is received
     */
    void onCanSenderAvailable(long canId);

    /**
     * method is called when the last message entered the timeout so no message received within the timeout
     * @param canId the CanId that is not received for a long time
     * @param millis the elapsed time of the no message received
     */
    void onCanSenderLost(long canId, long millis);
}
