/*
 * Receives the peripheral's progress messages and error texts as plain strings.
 */
package com.veldanix.mobsdk.ble.peripheral;

public interface PeripheralListener {
    void onMessage(String message);
    void onError(String message);
}
