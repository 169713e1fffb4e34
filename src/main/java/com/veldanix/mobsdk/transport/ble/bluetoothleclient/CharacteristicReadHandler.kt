/*
 * Handles a characteristic-read callback: successful reads reach onCharacteristicRead, and the
 * queued command completes on any status.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt
import com.veldanix.mob.bt.BtCharacteristic

internal fun BleAndroidClient.handleCharacteristicRead(gatt: BluetoothGatt, characteristic: BtCharacteristic, status: Int) {
    // With no GATT held, a different reporting GATT is not adopted; otherwise the held one is
    // closed before it is replaced.
    if (gatt != bluetoothGatt && bluetoothGatt != null) {
        logger?.warning("$TAG GATT object changed")
        bluetoothGatt?.close()
        bluetoothGatt = gatt
    }
    logger?.info("$TAG onCharacteristicRead ${characteristic.characteristic.getType()} (status = $status)")
    if (status == BluetoothGatt.GATT_SUCCESS) {
        onCharacteristicRead(characteristic)
    }
    commandQueue.onCommandCompleted()
}
