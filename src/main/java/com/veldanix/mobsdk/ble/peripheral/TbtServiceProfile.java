/*
 * Defines a primary GATT service whose content is built entirely in the constructor: eight
 * characteristics that a client may only write, each requiring an encrypted link, plus one
 * characteristic the client reads or subscribes to for notifications. The subscribable one carries
 * a client characteristic configuration descriptor, which is what a client writes to turn
 * notifications on.
 */
package com.veldanix.mobsdk.ble.peripheral;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.veldanix.mobsdk.ble.common.BleServiceUuids;

import java.util.UUID;

public class TbtServiceProfile extends BluetoothGattService {

    public TbtServiceProfile() {
        super(BleServiceUuids.TBT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);

        // Array order decides the order in which these write-only characteristics are added to the
        // service.
        UUID[] chars = {
                BleServiceUuids.TBT_NAVIGATION_STATE_CHARACTERISTIC,
                BleServiceUuids.TBT_TURN_ICON_CHARACTERISTIC,
                BleServiceUuids.TBT_TURN_DISTANCE_CHARACTERISTIC,
                BleServiceUuids.TBT_INFO_CHARACTERISTIC,
                BleServiceUuids.TBT_TURN_ROAD_CHARACTERISTIC,
                BleServiceUuids.TBT_EST_CHARACTERISTIC,
                BleServiceUuids.TBT_DIST_TO_DEST_CHARACTERISTIC,
                BleServiceUuids.TBT_NOTIFICATION_CHARACTERISTIC
        };

        for (UUID uuid : chars) {


            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid,
            //Write characteristic.
            BluetoothGattCharacteristic.PROPERTY_WRITE,
            //Encrypted write permission
            BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED);

            addCharacteristic(ch);

        }

        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(BleServiceUuids.TBT_NAV_COMMAND_CHARACTERISTIC,
            //Read and notify characteristic.
            BluetoothGattCharacteristic.PROPERTY_READ | 
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            //Encrypted read permission
            BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED);
            
        // The descriptor itself uses plain read and write permissions, so a client can set
        // notifications without the encryption that the characteristic's value requires.
        BluetoothGattDescriptor cD = new BluetoothGattDescriptor(BleServiceUuids.BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION,
				BluetoothGattCharacteristic.PERMISSION_READ
				| BluetoothGattCharacteristic.PERMISSION_WRITE);
        ch.addDescriptor(cD);

        addCharacteristic(ch);
    }
}
