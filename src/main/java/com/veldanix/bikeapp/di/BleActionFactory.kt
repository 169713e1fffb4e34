/*
 * Builds DiscoverConnectivityUnitAction from three stateless objects that act on the shared
 * BluetoothLEManager singleton, plus one dependency taken from the Koin scope. Starting discovery
 * and stopping it both reset the selected index in BikeAppState's data state, so no earlier
 * selection survives a new scan or a stop. Disconnecting goes through the connection service for
 * the given device, when one exists.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BluetoothLEManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.UUID

object BleActionFactory : (Scope, ParametersHolder) -> DiscoverConnectivityUnitAction {
    override fun invoke(scope: Scope, params: ParametersHolder): DiscoverConnectivityUnitAction =
        DiscoverConnectivityUnitAction(BleScanStarter, BleScanStopper, BleDeviceDisconnector, scope.get())

    object BleScanStarter : DiscoverConnectivityUnitAction.ScanListenerRegistrar {
        override fun registerListener(listener: BluetoothLEManager.Listener) {
            // Any running scan is stopped before the listener is registered and a new scan is
            // started.
            BluetoothLEManager.stopScan()
            // The membership check keeps repeated registrations of the same listener from adding
            // it twice to the shared listener list.
            if (!BluetoothLEManager.listeners.contains(listener)) {
                BluetoothLEManager.listeners.add(listener)
            }
            BikeAppState.instance.dataState.selectedIndex = null

            // The scan is started with a null first argument, a fixed service UUID and 0L as the
            // third argument, and its trailing lambda runs onScanTimeout.
            BluetoothLEManager.scan(
                null,
                UUID.fromString(
                    "71ced1ac-0000-44f5-9454-806ff70b3e02"
                ),
                0L
            ) {
                onScanTimeout()
            }
        }

        // Nothing to do when the scan times out.
        private fun onScanTimeout() {
        }
    }

    object BleScanStopper : DiscoverConnectivityUnitAction.StopDiscovery {
        override fun invoke() {
            BluetoothLEManager.stopScan()
            BikeAppState.instance.dataState.selectedIndex = null
        }
    }

    object BleDeviceDisconnector : DiscoverConnectivityUnitAction.DeviceDisconnector {
        override fun disconnect(deviceParams: DeviceParams) {
            // The safe call turns this into a no-op when no connection service exists for the
            // device.
            getConnectionService(deviceParams)?.disconnectService()
        }

    }
}
