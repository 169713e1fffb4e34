package com.veldanix.bikeapp.di

import android.bluetooth.BluetoothManager
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getBaseService
import org.koin.core.scope.Scope

/**
 * Resets the CU-O to factory state and then removes the bond from Android's
 * Bluetooth bond store.
 *
 * [BluetoothDevice.removeBond] is a hidden API not exposed in the Android SDK stub.
 * It is accessed via reflection. A failure there is only logged; the result of the
 * factory reset is returned either way.
 */
class ResetBondCallback(
    private val bluetoothManager: BluetoothManager,
    private val scope: Scope,
) : ResetCuAction.ResetCuo {

    override suspend fun resetCuoDevice(params: DeviceParams): Result<Unit> {
        val deviceId = params.deviceId
        // The factory reset runs first; a missing base service becomes a failure, but bond removal
        // is still attempted.
        val resetResult = getBaseService(params)?.factoryReset() ?: Result.failure(Exception("No base service found"))

        try {
            val btAdapter = bluetoothManager.adapter
            // Matches on the Bluetooth address; if no bonded device has it, nothing is removed and
            // nothing is logged.
            val bondedDevice = btAdapter.bondedDevices.firstOrNull { it.address == deviceId }
            bondedDevice?.let { device ->
                val removeBond = device.javaClass.getMethod("removeBond")
                removeBond.invoke(device) as Boolean
            }
        } catch (e: Exception) {
            // Reflection errors are only logged and never replace the reset result.
            scope.get<AppLogger>().warning("[ActionsModule#ResetCuAction] could not remove bond: ${e.message}")
        }

        return resetResult
    }
}
