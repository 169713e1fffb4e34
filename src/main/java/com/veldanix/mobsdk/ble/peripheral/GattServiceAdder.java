/*
 * Wraps one addService call in a Runnable. On Android, addService completes asynchronously and
 * reports through the server callback's onServiceAdded, and the next service should be added only
 * after that report.
 */
package com.veldanix.mobsdk.ble.peripheral;

import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;

class GattServiceAdder implements Runnable {

    private final BluetoothGattServer bluetoothGattServer;
    private final BluetoothGattService bluetoothGattService;

    public GattServiceAdder(BluetoothGattService gattService, BluetoothGattServer gattServer) {
        this.bluetoothGattServer = gattServer;
        this.bluetoothGattService = gattService;
    }

    @Override
    public void run() {
        bluetoothGattServer.addService(bluetoothGattService);
    }
}
