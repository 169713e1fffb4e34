package com.veldanix.bikeapp.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.transport.BtAndroidClientKSocket
import com.veldanix.mobsdk.transport.BtControl
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object RfcommHelper {
    // Gets the service uuids of the bonded device with the given address by running an SDP service discovery.
    // If the discovery can't be started, the cached uuids are returned instead.
    private suspend fun fetchServiceUuids(address: String, context: Context, logger: AppLogger?): List<String>? {
        try {
            // Only bonded devices are searched. A missing manager, a missing adapter or an
            // unbonded address gives null.
            val bluetoothManager = context.getSystemService(BluetoothManager::class.java) ?: return null
            val adapter = bluetoothManager.adapter ?: return null
            val device = adapter.bondedDevices?.firstOrNull { it.address == address } ?: return null

            // fetchUuidsWithSdp() returns false when discovery can't start. Only then are the
            // possibly stale cached uuids returned without waiting.
            return if (!device.fetchUuidsWithSdp()) {
                val uuids = device.uuids?.map { it.uuid.toString() }
                logger?.warning("RfcommHelper Couldn't start rfcomm service discovery, so using cached uuids: $uuids")
                uuids
            } else {
                logger?.info("RfcommHelper Start rfcomm service discovery")
                return suspendCancellableCoroutine { cont ->
                    val serviceDiscoveryReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            if (BluetoothDevice.ACTION_UUID == intent.action) {
                                val discoveredDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                                if (discoveredDevice?.address != address) return
                                // Unregistering before resuming makes this receiver fire at most
                                // once, because resuming the continuation a second time would
                                // throw. The first ACTION_UUID broadcast for this device ends the
                                // wait.
                                context.unregisterReceiver(this)
                                // This resumes with null when the device reports no uuids.
                                // Callers treat that null as "no services".
                                cont.resume(discoveredDevice?.uuids?.map { it.uuid.toString() })
                            }
                        }
                    }

                    // This is attached before registering, so a cancelled wait still unregisters
                    // the receiver. A wait that has already resumed is not cancelled, so the
                    // receiver is not unregistered twice.
                    cont.invokeOnCancellation { context.unregisterReceiver(serviceDiscoveryReceiver) }
                    context.registerReceiver(serviceDiscoveryReceiver, IntentFilter(BluetoothDevice.ACTION_UUID))
                }.also { logger?.info("RfcommHelper Finished rfcomm service discovery and got uuids: $it") }
            }
        } catch (e: SecurityException) {
            logger?.warning("RfcommHelper security exception while trying to scan services: ${e.message}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure also yields null, which callers treat as the service being absent.
            logger?.warning("RfcommHelper exception while trying to scan services: ${e.message}")
        }

        return null
    }

    private suspend fun findMatchingService(serviceUuids: Array<String>, logger: AppLogger?, context: Context, device: BluetoothDevice): String? {
        try {
            // Check the cached uuids for the first requested service before scanning
            val cachedUuids = device.uuids?.map { it.uuid.toString() } ?: listOf()
            // Only the most preferred uuid is checked in the cache. With an empty serviceUuids,
            // firstOrNull() is null, no cached entry matches, and discovery runs.
            if (cachedUuids.contains(serviceUuids.firstOrNull())) {
                logger?.info("RfcommHelper found service at index 0 in cache (${serviceUuids.firstOrNull()})")
                return serviceUuids.firstOrNull()
            } else {
                // Discover the device's services and pick the first requested uuid that is present
                val uuids = fetchServiceUuids(device.address, context, logger) ?: listOf()
                // Preference order comes from serviceUuids, not from the discovered list. For
                // example, requested [A, B, C] with discovered [C, B] gives index 1 and picks B.
                // With no match, the index is -1 and getOrNull returns null.
                val index = serviceUuids.indexOfFirst { uuids.contains(it) }
                val foundService = serviceUuids.getOrNull(index)
                logger?.info("RfcommHelper found service at index $index after discovery ($foundService)")
                return foundService
            }
        } catch (e: SecurityException) {
            logger?.warning("RfcommHelper security exception while trying to scan services: ${e.message}")
            return null
        }
    }

    suspend fun isServiceAvailable(address: String, serviceUuid: String, context: Context, logger: AppLogger?): Boolean {
        try {
            val bluetoothManager = context.getSystemService(BluetoothManager::class.java) ?: return false
            val adapter = bluetoothManager.adapter ?: return false
            val device = adapter.bondedDevices?.firstOrNull { it.address == address } ?: return false

            // Check cached uuids first, we can avoid scanning the whole device if we already have it
            val uuids = device.uuids?.map { it.uuid.toString() } ?: listOf()
            if (uuids.contains(serviceUuid)) {
                logger?.info("RfcommHelper found service in cache ($serviceUuid)")
                return true
            }

            // Not in the cache, so scan the device's services
            val foundUuids = fetchServiceUuids(address, context, logger)
            // A null discovery result counts as not available.
            return (foundUuids != null && foundUuids.contains(serviceUuid)).also {
                logger?.info( (if (it) "RfcommHelper found service after discovery" else "RfcommHelper didn't find service after discovery") + " ($serviceUuid)")
            }
        } catch (e: SecurityException) {
            logger?.warning("RfcommHelper security exception while checking for service: ${e.message}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger?.warning("RfcommHelper exception while checking for service: ${e.message}")
        }
        return false
    }

    /**
     * Attempts to connect to each of the given devices using Classic Bluetooth RFCOMM sockets.
     *
     * For every device in `candidates` the first of the given service UUIDs that the device offers is looked up.
     * If one is found, a connection is established via a `BtAndroidClientKSocket` and closed again. The work runs
     * in a coroutine, and `RfcommConnectableListener.onResult` is called at the end with two maps:
     *  - `connected`: devices a connection was established with
     *  - `error`: devices that couldn't be connected to (missing service or IOException)
     *
     * @param candidates The set of devices to attempt connecting.
     * @param serviceUuids The service UUIDs to look for, in order of preference.
     * @param listener Called once all devices have been processed, with (connectedMap, errorMap). In each map,
     *   the key is the device; the value is the result message.
     * @param context A Context, needed for service discovery.
     * @param logger Optional logger.
     * @param scope The scope to launch in; a new default-dispatcher scope is used if null.
     */
    fun connectCandidates(candidates: Set<BluetoothDevice>, serviceUuids: Array<String>, listener: BtControl.RfcommConnectableListener, context: Context, logger: AppLogger?, scope: CoroutineScope? = null) {
        (scope ?: CoroutineScope(Dispatchers.Default + Job())).launch {
            val connectedDevices = mutableMapOf<BluetoothDevice, String>()
            val errorDevices = mutableMapOf<BluetoothDevice, String>()
            try {
                for (btDevice in candidates) {
                    try {
                        val foundService = findMatchingService(serviceUuids, logger, context, btDevice)
                        if (foundService != null) {
                            val rfCommService = BtAndroidClientKSocket(btDevice, foundService)
                            // The connection is opened only to prove the device is reachable, so
                            // the callback does nothing and the socket is closed right away.
                            rfCommService.establishConnection { }
                            rfCommService.close()
                            connectedDevices[btDevice] = "Success"
                        } else {
                            errorDevices[btDevice] = "Error: device doesn't support any of the provided services"
                        }
                    } catch (eIO: IOException) {
                        errorDevices[btDevice] = "IOException: ${eIO.message}"
                    }
                }
            } catch (e: SecurityException) {
                // A SecurityException stops the whole loop. Devices not yet reached appear in
                // neither map.
                logger?.warning("RfcommHelper security exception while trying to scan services: ${e.message}")
            }
            // This is reached after a full loop or after a SecurityException, so the listener gets
            // whatever partial results were collected.
            listener.onResult(connectedDevices, errorDevices)
        }
    }
}
