/*
 * Builds a PairCuAction for Koin by wiring Bluetooth helpers around the system BluetoothManager.
 * Each invocation looks up one manager and shares it between the bonded-device lister and the bond
 * remover. Both helpers fetch AppLogger from the scope only when an exception occurs. They turn
 * any exception into a logged warning and a neutral value (an empty list or false) so that nothing
 * propagates to the action.
 */
package com.veldanix.bikeapp.di

import android.bluetooth.BluetoothManager
import android.content.Context
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BluetoothActionsFactory : (Scope, ParametersHolder) -> PairCuAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PairCuAction {
        // The cast throws here, before any action is built, if the system service is null.
        val bluetoothManager = scope.androidContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return PairCuAction(
            DeviceConnectListener(scope),
            BondedDevicesLister(bluetoothManager, scope),
            BluetoothBondRemover(bluetoothManager, scope),
            scope.get()
        )
    }

    private class BondedDevicesLister(
        private val bluetoothManager: BluetoothManager,
        private val scope: Scope
    ) : PairCuAction.PairedDeviceLister {
        override fun invoke(): List<String> =
            try {
                // Bonded devices are reported by address string. A null adapter or a refused
                // Bluetooth permission throws, lands in the catch and yields an empty list.
                bluetoothManager.adapter.bondedDevices.map { device -> device.address }
            } catch (e: Exception) {
                scope.get<AppLogger>()
                    .warning("[ActionsModule#getPairedDevices] could not get list of bonded devices: ${e.message}")
                listOf()
            }
    }

    private class BluetoothBondRemover(
        private val bluetoothManager: BluetoothManager,
        private val scope: Scope
    ) : PairCuAction.BondRemover {
        override fun invoke(deviceId: String): Boolean =
            try {
                // The address must equal deviceId exactly, including letter case, so callers must
                // pass ids in the same format this lister returns.
                val bondedDevice = bluetoothManager.adapter.bondedDevices.firstOrNull {
                    it.address == deviceId
                }
                if (bondedDevice != null) {
                    // removeBond is hidden API, so it is called via reflection
                    val m = bondedDevice.javaClass.getMethod("removeBond")
                    // The Boolean returned by the reflected call is passed on as the result. If
                    // the method is absent or the cast fails, the catch returns false.
                    m.invoke(bondedDevice) as Boolean
                } else {
                    // When no bonded device has that address, the method reports that nothing was
                    // removed.
                    false
                }
            } catch (e: Exception) {
                scope.get<AppLogger>()
                    .warning("[ActionsModule#removeBond] could not remove bond: ${e.message}")
                false
            }
    }
}
