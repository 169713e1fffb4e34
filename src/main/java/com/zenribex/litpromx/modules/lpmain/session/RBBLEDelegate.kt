package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile

/** RaceBox BLE delegate: the events RBBLEService hands on; every callback defaults to doing nothing. */
interface RBBLEDelegate {
    fun onServiceReady() {}
    fun didDiscoverPeripheral(peripheral: BluetoothDevice) {}
    fun didUpdatePeripheralSet(deviceSet: Set<BluetoothDevice>) {}
    fun didConnectedRBPeripheral(connectedPeripheral: BluetoothGatt) {}
    fun didDisconnectRBPeripheral(peripheral: BluetoothGatt) {}
    fun didUpdateRBState(state: BluetoothProfile) {}
    fun didUpdateRBStatus(deviceUDID: String, status: RBStatus) {}
    fun didDiscoverCharacteritics(service: BluetoothGattService) {}
    fun didFailToDiscoverCharacteritics(error: Error?) {}
    fun didReadValueForCharacteristic(characteristic: BluetoothGattCharacteristic) {}
    fun didStartRBSync() {}
    fun didUpdateRBSyncProgress(progress: Float) {}
    fun didFinishRBSync() {}
}
