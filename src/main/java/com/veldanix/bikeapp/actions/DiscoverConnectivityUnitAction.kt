package com.veldanix.bikeapp.actions

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BluetoothLEManager

/**
 * Action responsible for discovering connectivity units.
 *
 * Implements [BluetoothLEManager.Listener] to handle scanning events.
 *
 */
@SuppressLint("MissingPermission")
class DiscoverConnectivityUnitAction(
    private val discoverCu: ScanListenerRegistrar,
    private val stopDiscoverCu: StopDiscovery,
    private val disconnectBike: DeviceDisconnector,
    private val logger: AppLogger?,
) : BluetoothLEManager.Listener {

    /**
     * Starts or stops the scanning for connectivity units.
     *
     * @param scan Whether to start (`true`) or stop (`false`) the scan.
     * @param connectivityUnits The list of connectivity units to be scanned for.
     */
    fun discoverConnectivityUnits(
        scan: Boolean = true,
        connectivityUnits: List<ConnectivityUnit> = emptyList(),
    ) {
        // When false, only the running scan is stopped; the stored list of connectivity units and
        // the paired names are left as they are.
        if (scan) {
            val state = BikeAppState.instance.dataState

            // Clear the existing list of connectivity units
            state.connectivityUnits.clear()

            // Add the new connectivity units to the list
            state.connectivityUnits.addAll(connectivityUnits)

            // With no matching model, status is null and the scan is still allowed below.
            val connectedBike = state.findMatchingModel()
            val status = connectedBike?.connectionState

            // Bikes in the user's garage
            val connectedDeviceS1 = BikeAppState.instance.itemListState

            // Filter to find devices that are not associated with any bike in the garage
            val associatedDevice = BikeAppState.instance.entries.filter { device ->
                connectedDeviceS1.none { deviceS1 -> deviceS1.getDeviceId() == device.deviceParams?.deviceId }
            }
            // Entries without deviceParams are logged with the id "null" but are never passed to
            // disconnect, because mapNotNull drops them.
            if (associatedDevice.isNotEmpty()) {
                // Find and log all DeviceID's to be disconnect
                val deviceIdsToDisconnect = "[" + associatedDevice.joinToString(", ") {
                    it.deviceParams?.deviceId ?: "null"
                } + "]"

                logger?.warning("$LOG_TAG found ${associatedDevice.size} connected CUs which are not" + "associated to any bike in the user's garage: $deviceIdsToDisconnect")
            }

            // Disconnect the device which is not associated with any bike in Garage
            associatedDevice.mapNotNull { it.deviceParams }.forEach { deviceParams ->
                disconnectBike.disconnect(deviceParams)
            }

            // Prevent scanning while connected; allow it without a connection or on CONNECT_FAILED, NOT_CONNECTED or DISCONNECTED state
            if (status == null || status == ConnectionState.CONNECT_FAILED || status == ConnectionState.NOT_CONNECTED || status == ConnectionState.DISCONNECTED) {
                // status?.name logs "null" when no matching bike model exists.
                logger?.warning("$LOG_TAG search invoked (state is ${status?.name})",)
                // start discovery and register callback to be used in callbacks
                discoverCu.registerListener(this) // Register the listener only when starting
            } else {
                logger?.warning("$LOG_TAG search not invoked, because connection state is ${status.name}")
            }
        } else {
            stopDiscoverCu.invoke() // Stop the scan
        }
    }
    /**
     * Called when a Bluetooth LE device is discovered.
     *
     * @param scanResult The discovered Bluetooth LE scan result.
     */
    override fun onScanDeviceDiscovered(scanResult: ScanResult) {
        val address = scanResult.device.address
        // Devices that advertise no name are ignored, since matching works only by name.
        val deviceName = scanResult.device.name ?: return

        val dataState = BikeAppState.instance.dataState

        // Check if the device name matches the enum class before adding
        val connectivityUnit = deviceName.parseConnectivityUnit()
        // The device is kept only if its name has a known prefix and that unit type was requested
        // in the last scan call.
        if (connectivityUnit != null && connectivityUnit in dataState.connectivityUnits) {
            // Skip devices that already belong to an active bike
            val isDuplicated = BikeAppState.instance.itemListState.any {
                // The bluetooth address is compared with the garage profile's deviceId, so a unit
                // already bound to an active bike is not offered again.
                it.getDeviceId() == address && it.isActive
            }
            if (isDuplicated) return
            // Check if the device address is already in the list
            val existingCu = dataState.keyValuePairs.find { it.second == address }
            // Keeps one address per name. For example, with ("CUO1","A") stored, finding "CUO1" at
            // "B" replaces it with ("CUO1","B"). If the address is already stored, nothing
            // changes, even under a different name.
            if (existingCu == null) {
                dataState.keyValuePairs.removeAll { it.first == deviceName }
                dataState.keyValuePairs.add(Pair(deviceName, address))
            }
        }
    }

    /**
     * Called when a Bluetooth LE scan fails.
     *
     * @param error The error code indicating the failure reason.
     */
    override fun onScanFailed(error: Int) {
        BikeAppState.instance.dataState.run {
            // The scan error code goes into selectedIndex, and loading is cleared so the wait
            // indicator ends.
            selectedIndex = error
            loading = false
        }
    }

    override fun onScanStarted() {
        BikeAppState.instance.dataState.loading = true
    }

    override fun onScanStopped() {
        BikeAppState.instance.dataState.loading = false
    }

    /**
     * The prefix match is case-sensitive. Names not starting with "CUO" give null and are skipped.
     */
    private fun String.parseConnectivityUnit(): ConnectivityUnit? =
        if (startsWith("CUO")) ConnectivityUnit.CUO
        else null

    fun interface ScanListenerRegistrar {
        fun registerListener(listener: BluetoothLEManager.Listener)
    }

    fun interface StopDiscovery {
        fun invoke()
    }

    fun interface DeviceDisconnector {
        fun disconnect(params: DeviceParams)
    }

    companion object {
        private const val LOG_TAG = "[DiscoverConnectivityUnitAction]"
    }
}

/** Its callers (the add-bike and garage screens) name this action PairingProgress. */
typealias PairingProgress = DiscoverConnectivityUnitAction
