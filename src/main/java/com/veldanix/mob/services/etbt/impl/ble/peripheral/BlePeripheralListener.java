/*
 * Receives connection changes, characteristic writes, log lines and errors from a BLE peripheral;
 * writes carry the target characteristic UUID and the raw bytes.
 */
package com.veldanix.mob.services.etbt.impl.ble.peripheral;

import java.io.IOException;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface BlePeripheralListener {
    void onConnected();
    void onDisconnected();
    void onCharacteristicWritten(@NotNull UUID characteristicUuid, byte[] data) throws IOException;
    void onLog(@NotNull String logMsg);
    void onError(@NotNull String errMsg);
}
