/*
 * Answers Bluetooth questions through the context's BluetoothManager: permission, whether the
 * adapter is on, and whether an address is bonded. isPairedDevice and isBluetoothEnabled share
 * getBluetoothAdapter, so a device without Bluetooth yields a failure or false instead of an
 * exception.
 */
package com.veldanix.bikeapp.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

class BluetoothHelper(
    private val context: Context
) {
    fun hasBluetoothPermission(): Boolean {
        // API 31 and later gate bonded-device access behind BLUETOOTH_CONNECT; older levels check
        // fine location instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun isPairedDevice(deviceAddress: String): Result<Boolean> {
        return try {
            when(val bluetoothAdapter = getBluetoothAdapter()) {
                null -> Result.failure(Exception("BT not available"))
                else -> {
                    val pairedDevices = bluetoothAdapter.bondedDevices
                    if (pairedDevices == null) {
                        Result.failure(Exception("BT not available"))
                    } else {
                        // The address match ignores case, so "aa:bb:cc:dd:ee:ff" matches
                        // "AA:BB:CC:DD:EE:FF", and an empty bonded set gives success(false).
                        Result.success(!pairedDevices.isEmpty() && pairedDevices.find { it.address.equals(deviceAddress, true) } != null)
                    }
                }
            }
        } catch (e: SecurityException) {
            Result.failure(e)
        }
    }

    private fun getBluetoothAdapter(): BluetoothAdapter? {
        return getBluetoothManager()?.adapter
    }

    private fun getBluetoothManager() =
            context.getSystemService(BluetoothManager::class.java)

    fun isBluetoothEnabled(): Boolean {
        return getBluetoothAdapter()?.isEnabled ?:  false
    }
}
