/*
 * Starts connectable BLE advertising for a single service UUID and the device name, using
 * low-latency mode and high transmit power. Results arrive only through the supplied
 * AdvertiseCallback. A 128-bit service UUID takes 18 of the 31 legacy advertising bytes, so a long
 * device name can make the start fail with a data-too-large error.
 */
package com.veldanix.mobsdk.ble.peripheral;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.os.ParcelUuid;

import java.util.UUID;

class Advertiser implements Runnable {

    private final BluetoothLeAdvertiser bluetoothLeAdvertiser;
    private final ParcelUuid parcelUuid;
    private final AdvertiseCallback advertiseCallback;


    public Advertiser(UUID uuid, BluetoothLeAdvertiser bluetoothLeAdvertiser, AdvertiseCallback callback) {
        this.parcelUuid = new ParcelUuid(uuid);
        this.bluetoothLeAdvertiser = bluetoothLeAdvertiser;
        this.advertiseCallback = callback;
    }

    @Override
    public void run() {
        AdvertiseSettings advertiseSettings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(true)
                .build();

        AdvertiseData advertiseData = new AdvertiseData.Builder()
                .setIncludeDeviceName(true)
                .addServiceUuid(parcelUuid)
                .build();

        // Stopping first with the same callback ends any advertising set that callback already
        // runs. Without this step, a repeated run would fail with an already-started error.
        bluetoothLeAdvertiser.stopAdvertising(advertiseCallback);
        bluetoothLeAdvertiser.startAdvertising(advertiseSettings, advertiseData, advertiseCallback);
    }
}
