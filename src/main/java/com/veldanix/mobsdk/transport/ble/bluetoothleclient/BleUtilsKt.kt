/*
 * Converts Android GATT and scan objects into the BtCharacteristic and BtScanResult types. It also
 * derives a type string from the second group of a characteristic's UUID. Each converter copies
 * the service UUID, the characteristic UUID and the current value. Each getType overload first
 * converts its object and then reads the characteristic UUID.
 */
@file:JvmName("BleUtilsKt")

package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.ScanResult

import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.BtScanResult

import java.util.UUID

internal fun BluetoothGattCharacteristic.asBtCharacteristic(): BtCharacteristic {
    val characteristic = BtCharacteristic()
    characteristic.service = this.service.uuid
    characteristic.characteristic = uuid
    characteristic.value = value
    return characteristic
}

/**
 * Reading device.name needs the Bluetooth connect permission on newer Android versions, and lint
 * is silenced here. The caller must already hold that permission.
 */
@SuppressLint("MissingPermission")
internal fun ScanResult.asBtScanResult(): BtScanResult {
    val result = BtScanResult()
    result.deviceAddress = this.device.address
    result.deviceName = this.device.name
    return result
}

/**
 * This uses the parent characteristic's service and UUID but the descriptor's own value.
 */
internal fun BluetoothGattDescriptor.btCharacteristic(): BtCharacteristic {
    val characteristic = BtCharacteristic()
    characteristic.service = this.characteristic.service.uuid
    characteristic.characteristic = this.characteristic.uuid
    characteristic.value = this.value
    return characteristic
}

// Returns the second group of the UUID string (characters 9 to 12)
internal fun UUID.getType(): String = this.toString().substring(9, 13)

/**
 * For example, a UUID starting "12345678-abcd-" gives "abcd".
 */
internal fun BluetoothGattCharacteristic.getType(): String {
    return this.asBtCharacteristic().characteristic.getType()
}

/**
 * This gives the parent characteristic's type, not one taken from the descriptor's own UUID.
 */
internal fun BluetoothGattDescriptor.getType(): String {
    return this.btCharacteristic().characteristic.getType()
}
