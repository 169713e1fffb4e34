/*
 * Builds a primary GATT service with three characteristics for an RPC channel: one writable
 * characteristic takes requests, and two readable, notifying characteristics carry data back. Each
 * notifying characteristic has a client characteristic configuration descriptor. Access to each
 * characteristic value needs an encrypted link. Everything is attached in init, so the service is
 * complete as soon as it is constructed.
 */
package com.veldanix.mobsdk.ble.peripheral

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.veldanix.mobsdk.ble.common.BleServiceUuids
import java.util.UUID

class RpcServiceProfile : BluetoothGattService(
    UUID.fromString("71ced1ac-0600-44f5-9454-806ff70b3e02"),
    BluetoothGattService.SERVICE_TYPE_PRIMARY
) {
    init {
        // Write only, and the encrypted write permission makes the stack reject writes from a
        // central on an unencrypted link.
        val rpcRequestCharacteristic =
            BluetoothGattCharacteristic(
                UUID.fromString("71ced1ac-0601-44f5-9454-806ff70b3e02"),
                BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED
            )
        val rpcIndicationsCharacteristic =
            BluetoothGattCharacteristic(
                UUID.fromString("71ced1ac-0602-44f5-9454-806ff70b3e02"),
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED
            )
        // A central enables notifications by writing this descriptor, so it must be readable and
        // writable without encryption.
        rpcIndicationsCharacteristic.addDescriptor(
            BluetoothGattDescriptor(
                BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
        val rpcNotificationsCharacteristic =
            BluetoothGattCharacteristic(
                UUID.fromString("71ced1ac-0603-44f5-9454-806ff70b3e02"),
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED
            )
        rpcNotificationsCharacteristic.addDescriptor(
            BluetoothGattDescriptor(
                BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )

        // Characteristics must be attached before the service is added to a GATT server, because
        // they are registered together with it.
        addCharacteristic(rpcRequestCharacteristic)
        addCharacteristic(rpcIndicationsCharacteristic)
        addCharacteristic(rpcNotificationsCharacteristic)
    }
}
