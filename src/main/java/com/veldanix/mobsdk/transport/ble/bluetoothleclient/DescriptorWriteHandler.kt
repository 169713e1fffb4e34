/*
 * Handles a descriptor-write callback: successful writes reach onDescriptorWritten with their
 * status, and the queued command completes on any status.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.cuo.authentication.util.encodeBytes

internal fun BleAndroidClient.handleDescriptorWrite(gatt: BluetoothGatt, characteristic: BtCharacteristic, status: Int) {
    if (gatt != bluetoothGatt && bluetoothGatt != null) {
        logger?.warning("$TAG GATT object changed")
        bluetoothGatt?.close()
        bluetoothGatt = gatt
    }
    // Logs the characteristic type and its value passed through encodeBytes before the status is
    // checked.
    logger?.info("$TAG onDescriptorWrite ${characteristic.characteristic.getType()} [${characteristic.value.encodeBytes()}] (status = $status)")
    if (status == BluetoothGatt.GATT_SUCCESS) {
        onDescriptorWritten(characteristic, status)
    }
    commandQueue.onCommandCompleted()
}
