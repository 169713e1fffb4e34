/*
 * Handles a characteristic-write callback: successful writes reach onCharacteristicWritten, and
 * the queued command completes on any status.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt
import com.veldanix.mob.bt.BtCharacteristic

internal fun BleAndroidClient.handleCharacteristicWrite(gatt: BluetoothGatt, characteristic: BtCharacteristic, status: Int) {
    if (gatt != bluetoothGatt && bluetoothGatt != null) {
        logger?.warning("$TAG GATT object changed")
        bluetoothGatt?.close()
        bluetoothGatt = gatt
    }
    logger?.info("$TAG onCharacteristicWrite ${characteristic.characteristic.getType()} (status = $status)")
    if (status == BluetoothGatt.GATT_SUCCESS) {
        onCharacteristicWritten(characteristic)
    }
    // Called for every status, after the success-only notification above, so a failed write also
    // reaches the command queue.
    commandQueue.onCommandCompleted()
}
