/*
 * Passes a characteristic-change notification to onCharacteristicChanged. When a different GATT
 * notifies while one is held, the held one is closed and replaced first.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt

import com.veldanix.mob.bt.BtCharacteristic

internal fun BleAndroidClient.handleCharacteristicChanged(
    gatt: BluetoothGatt,
    characteristic: BtCharacteristic
) {
    // When bluetoothGatt is null, the notifying gatt is not adopted.
    if (gatt != bluetoothGatt && bluetoothGatt != null) {
        logger?.warning("${TAG} GATT object changed")
        bluetoothGatt?.close()
        bluetoothGatt = gatt
    }
    logger?.info("${TAG} onCharacteristicChanged ${characteristic.characteristic.getType()}")
    onCharacteristicChanged(characteristic)
}
