/*
 * Declares a listener for BLE peripheral events (connection, service, characteristic and
 * descriptor discovery, reads, sync progress, scan results and state changes). Every method has an
 * empty body, so an implementer overrides only the events it cares about. BKBLEManager keeps one
 * instance through setDelegate.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile

/** BLE delegate interface whose callbacks all default to doing nothing. */
interface BKBLEDelegate {
  open fun onServiceReady() {}
  open fun failToConnectPeripheral(peripheral: BluetoothClass.Device, error: Error) {}
  open fun didDiscoverServices(peripheral: BluetoothClass.Device) {}
  open fun didDiscoverCharacteritics(service: BluetoothGattService) {}
  open fun didFailToDiscoverCharacteritics(error: Error?) {}
  open fun didDiscoverDescriptors(characteristic: BluetoothGattCharacteristic) {}
  open fun didFailToDiscoverDescriptors(error: Error) {}
  open fun didReadValueForCharacteristic(characteristic: BluetoothGattCharacteristic) {}
  open fun didFailToReadValueForCharacteristic(error: Error) {}
  open fun didDisconnectBKPeripheral(peripheral: BluetoothClass.Device) {}
  open fun didConnectedBKPeripheral(connectedPeripheral: BluetoothGatt) {}

  open fun didUpdateBKStatus() {}

  open fun didFailedToInterrogate(peripheral: BluetoothClass.Device) {}
  open fun didStartBKSync() {}

  open fun didFinishBKSync() {}
  /**
   * The range of progress is fixed by whoever reports it, not by this interface.
   */
  open fun didUpdateBKSyncProgress(progress: Float) {}
  /**
   * Passed as a Set, so a device reported more than once appears only once.
   */
  open fun didUpdatePeripheralSet(deviceSet: Set<BluetoothDevice>) {}

  open fun didDiscoverPeripheral(peripheral: BluetoothDevice) {}
  open fun didUpdateBKState(state: BluetoothProfile) {}
}
