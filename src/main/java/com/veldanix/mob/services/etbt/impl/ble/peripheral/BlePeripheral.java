/*
 * Declares the peripheral side of a Bluetooth Low Energy link. A caller registers a listener, a
 * primary service and write and notification characteristics, opens the peripheral, and then
 * pushes data to connected centrals with sendNotification.
 */
package com.veldanix.mob.services.etbt.impl.ble.peripheral;

import java.io.IOException;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface BlePeripheral {
    void open();
    void close();

    void registerBlePeripheralListener(@NotNull BlePeripheralListener listener);
    void registerPrimaryService(@NotNull UUID serviceUuId);
    void registerWriteCharacteristic(@NotNull UUID characteristicUuId);
    void registerNotificationCharacteristic(@NotNull UUID characteristicUuId);

    void sendNotification(@NotNull UUID characteristicUuid, byte[] data) throws IOException;
}
