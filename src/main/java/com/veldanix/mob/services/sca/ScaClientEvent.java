/*
 * Callbacks a client raises: free-text status messages, decoded handlebar key presses, and
 * online/offline transitions.
 */
package com.veldanix.mob.services.sca;

public interface ScaClientEvent {
    void onServiceMsg(ScaClient sca, String msg);
    void onHandlebarKeyPressed(ScaClient sca, KeyEvent key);

    void onServiceOnline(ScaClient sca);
    void onServiceOffline(ScaClient sca);
}
