/*
 * Defines the primary service that carries handlebar key frames: one characteristic that clients
 * read or subscribe to. A client configuration descriptor lets clients write their subscriptions.
 */
package com.veldanix.mobsdk.ble.peripheral;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.veldanix.mobsdk.ble.common.BleServiceUuids;

public class ScaServiceProfile extends BluetoothGattService {
    public ScaServiceProfile() {
        super(BleServiceUuids.SCA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Read and notify only, so clients cannot write it; Peripheral pushes its key and RCM
        // frames here.
        BluetoothGattCharacteristic mCharHandlebarPressure = new BluetoothGattCharacteristic(BleServiceUuids.SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // Readable and writable so clients can turn on notifications; Peripheral answers reads and
        // writes of it in its own callbacks.
        BluetoothGattDescriptor mCharHandlebarPressureConfigDescriptor = new BluetoothGattDescriptor(BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        mCharHandlebarPressure.addDescriptor(mCharHandlebarPressureConfigDescriptor);
        addCharacteristic(mCharHandlebarPressure);
    }
}
