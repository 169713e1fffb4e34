/*
 * Listener that Central calls with connection success, decoded button, RCM and nav command
 * notifications, status and error text, and the connected device address.
 */
package com.veldanix.mobsdk.ble.central;

import com.veldanix.mobsdk.ble.common.BccuKeyEvent;
import com.veldanix.mobsdk.ble.common.NavigationCmd;

public interface CentralInterface {
    void onConnectionSuccess();
    void onScaButtonReceived(BccuKeyEvent event);
    void onRcmReceived(String event);
    void onNavCommandButtonReceived(NavigationCmd event);

    void onError(String message);
    void onMessage(String message);

    void setDeviceAddress(String address);
}
