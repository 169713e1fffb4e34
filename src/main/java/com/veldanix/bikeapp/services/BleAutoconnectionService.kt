/*
 * Automatically connects garage bikes over Bluetooth. Polling loops pick a claimed garage entry,
 * check that Bluetooth is on and the device is bonded (and, for CUO devices, that a certificate is
 * available), then dispatch a connect action once the device's connection service reports it is
 * disconnected. Construction watches each BCCU client in the registry, both existing ones and ones
 * added later. After enableAutoconnect sets the shared flag, a CONNECTED status from a watched
 * client starts one reconnect loop per device address, tracked in reconnectJobs. All coroutines
 * launched here run in reconnectScope, which by default uses the main dispatcher.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.util.BluetoothHelper
import com.veldanix.bikeapp.util.getEnabledUnit
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.isDisconnected
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class BleAutoconnectionService(
    private val garageEntriesRepository: GarageEntryRepository,
    private val certificationService: CertificateService,
    private val autoDisconnectionService: AutoDisconnectionService,
    private val logger: AppLogger?,
    private val featureToggles: FeatureToggles,
    private val bluetoothUtil: BluetoothHelper,
    private val connectBikeAction: ConnectBikeAction,
    private val reconnectScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    /**
     * Every attempt returns one of these outcomes. Only NotBonded changes control flow, because it
     * ends reconnectLoop; every other value is only logged.
     */
    private enum class ConnectResult {
        ConnectTriggered,
        NotDisconnected,
        CertificateUnavailable,
        NotBonded,
        CouldNotGetBondState,
        BluetoothNotAvailable,
        CouldNotResolveDeviceParams,
    }

    private val logTag = "[BleAutoconnectionService]"

    /**
     * Set only by enableAutoconnect and never reset here. Until it is set, CONNECTED events from
     * BCCU clients start no reconnect loop, but autoconnect itself does not check it.
     */
    private var autoconnectEnabled = false

    /**
     * Keyed by device address. A job that has finished or been cancelled stays in the map until
     * the next loop for that address replaces it.
     */
    private val reconnectJobs =
        mutableMapOf<String, Job>()

    /**
     * The listener covers clients registered later, and the forEach covers clients that already
     * exist.
     */
    init {
        AndroidBleClientRegistry.addListener(
            object : AndroidBleClientRegistry.Listener {
                override fun onNewBccuClient(bCcuClient: BCcuClient) {
                    watchBccuClient(bCcuClient)
                }
            },
        )

        AndroidBleClientRegistry.bccuClients.forEach(
            ::watchBccuClient,
        )
    }

    /**
     * Checks run in a fixed order: Bluetooth enabled, bond state readable, device bonded, then
     * connectDevice. The entry's deviceId must be non-null because it is asserted with !!;
     * autoconnect checks for null before calling.
     */
    private suspend fun checkBondAndConnect(entry: GarageEntry): ConnectResult {
        if(!bluetoothUtil.isBluetoothEnabled()) {
            return ConnectResult.BluetoothNotAvailable
        }
        val isBonded = bluetoothUtil.isPairedDevice(entry.deviceId!!)
        if(isBonded.isFailure){
            return ConnectResult.CouldNotGetBondState
        }
        if(!isBonded.getOrThrow()){
            // A confirmed unbonded device clears the entry's really-connected flag in the
            // repository before NotBonded is reported.
            garageEntriesRepository.setReallyConnected(entry._id, false)
            return ConnectResult.NotBonded
        }
        return connectDevice(entry)
    }

    private suspend fun connectDevice(
        entry: GarageEntry,
    ): ConnectResult {
        // Device params are built from the entry and the currently enabled features. If they
        // cannot be built, no connection is attempted.
        val params = buildDeviceParams(entry, featureToggles.enabledFeatures.value)
            ?: return ConnectResult.CouldNotResolveDeviceParams
        val connectionService = getConnectionService(params)
        // A missing connection service counts as not disconnected. In that case every branch below
        // returns NotDisconnected without dispatching.
        val disconnected =
            connectionService != null && connectionService.isDisconnected()

        return when (params.deviceType) {
            DeviceType.CUO -> {
                if (!disconnected) {
                    return ConnectResult.NotDisconnected
                }

                // Only the CUO branch requires a certificate before connecting.
                if (!certificationService.checkCertificateOnAutoConnect(params.deviceId)) {
                    return ConnectResult.CertificateUnavailable
                }

                /**
                 * Mark the device id as valid because certificate check has been done
                 * prior to the initiation of the connection
                 */
                (getBaseService(params) as? RpcBaseService)
                    ?.setDeviceValid()

                connectBikeAction.dispatchConnect(entry.bikeId)
                ConnectResult.ConnectTriggered
            }

            DeviceType.BCCU -> {
                if (!disconnected) {
                    return ConnectResult.NotDisconnected
                }

                val bccuClient =
                    AndroidBleClientRegistry.bccuClient(params.deviceId)

                // The entry's authentication setting is copied to the registry client before the
                // connect is dispatched.
                bccuClient.authenticationEnabled = entry.hasBCcuWithAuthentication

                connectBikeAction.dispatchConnect(entry.bikeId)
                ConnectResult.ConnectTriggered
            }

            else -> {
                if (!disconnected) {
                    return ConnectResult.NotDisconnected
                }

                connectBikeAction.dispatchConnect(entry.bikeId)
                ConnectResult.ConnectTriggered
            }
        }
    }

    /**
     * Keeps claimed entries whose enabled connectivity unit is CUO or BCCU. For example, given A
     * (claimed BCCU), B (claimed favorite CUO) and C (unclaimed favorite CUO), B is returned;
     * without B, A is returned.
     */
    private fun findAutoconnectEntry(): GarageEntry? {
        val entries = garageEntriesRepository.getAllGarageEntries() ?: return null

        val candidates = entries
            .filter {
                val connectivityUnit = it.connectivityType().getEnabledUnit(featureToggles.enabledFeatures.value)
                connectivityUnit == ConnectivityUnit.CUO ||
                        connectivityUnit == ConnectivityUnit.BCCU
            }
            .filter { it.isClaimed() }

        // Prefer the favorite bike, otherwise take the first candidate
        return (candidates.firstOrNull { it.isFavorite } ?: candidates.firstOrNull())
            ?.freeze()
    }

    /**
     * The entry is re-read by device id on every pass, so deleting or unclaiming it stops the loop
     * at the next check. Results such as BluetoothNotAvailable or CertificateUnavailable keep the
     * loop retrying. The finally block also logs when the coroutine is cancelled.
     */
    private suspend fun reconnectLoop(params: DeviceParams) {
        logger?.debug("$logTag reconnect started for device $params")

        try {
            while (true) {
                val entry = garageEntriesRepository.findByDeviceId(params.deviceId)

                if (entry == null) {
                    logger?.debug("$logTag stop reconnect because no garage entry exists for device")
                    break
                }

                if (!entry.isClaimed()) {
                    logger?.debug("$logTag stop reconnect because garage entry is not claimed")
                    break
                }

                logger?.debug("$logTag reconnect attempt for device ${entry.deviceId}")

                val result = checkBondAndConnect(entry)

                logger?.debug("$logTag reconnect attempt result = $result")

                if (result == ConnectResult.NotBonded) {
                    logger?.debug("$logTag stop reconnect because device is not bonded")
                    break
                }

                // Two-second pause between attempts. After ConnectTriggered, later passes
                // typically return NotDisconnected while the device stays connected.
                delay(2_000)
            }
        } finally {
            logger?.debug("$logTag reconnect stopped for device $params")
        }
    }

    /**
     * With a context, its _id is used to re-read that entry on each pass, and an unclaimed or
     * missing entry means nothing is attempted. Without a context, findAutoconnectEntry chooses a
     * new entry on each pass. The loop ends only through the auto-disconnect return or
     * cancellation of the caller's coroutine.
     */
    suspend fun autoconnect(context: GarageEntry? = null) {
        val logContext = context?.deviceId
        val bikeId = context?._id

        if (logContext == null) {
            logger?.debug("$logTag autoconnect started")
        } else {
            logger?.debug("$logTag autoconnect started for device $logContext")
        }

        try {
            while (true) {
                val autoconnectContext =
                    if (bikeId != null) {
                        garageEntriesRepository.findById(bikeId)
                            ?.takeIf { it.isClaimed() }
                            ?.freeze<GarageEntry>()
                    } else {
                        findAutoconnectEntry()
                    }

                // Only entries with hasCuo consult autoDisconnectionService. A missing entry or
                // missing deviceId yields false.
                val isDisconnectedViaPersonalDevice =
                    autoconnectContext
                        ?.takeIf { it.hasCuo }
                        ?.let { it.deviceId }
                        ?.let {
                            autoDisconnectionService
                                .isDeviceDisconnected(
                                    deviceId = it,
                                )
                        }
                        ?: false

                if (isDisconnectedViaPersonalDevice) {
                    logger?.info("Not initiating auto-connect because auto-disconnect happened")
                    // Returning ends polling for good; the finally block still logs the stop.
                    return
                }

                if (autoconnectContext == null) {
                    logger?.debug("$logTag No autoconnect attempt because there is no garage entry to connect")
                } else {
                    val deviceId = autoconnectContext.deviceId
                    if (deviceId == null) {
                        logger?.debug("$logTag No autoconnect attempt because device id for garageEntry ${autoconnectContext.bikeId} is null")
                    } else {
                        logger?.debug("$logTag autoconnect attempt for device $deviceId")

                        val result = checkBondAndConnect(autoconnectContext)

                        logger?.debug("$logTag autoconnect attempt result = $result")
                    }
                }

                delay(2_000)
            }
        } finally {
            if (logContext == null) {
                logger?.debug("$logTag autoconnect stopped")
            } else {
                logger?.debug("$logTag autoconnect stopped for device $logContext")
            }
        }
    }

    /**
     * Starts one collector per client. If there is no connection service for the address, the
     * coroutine ends and the client is not watched. Inside collectLatest, launch uses the watcher
     * coroutine's scope, so a newer status does not cancel a running loop, but cancelling the
     * watcher does.
     */
    private fun watchBccuClient(client: BCcuClient) {
        reconnectScope.launch {
            val deviceParams =
                DeviceParams(
                    deviceId = client.deviceAddress,
                    deviceType = DeviceType.BCCU,
                )

            getConnectionService(deviceParams)
                ?.connectionStatus
                ?.filter { it.connectionState == ConnectionState.CONNECTED }
                ?.collectLatest {
                    if (!autoconnectEnabled) return@collectLatest

                    val activeJob =
                        reconnectJobs[deviceParams.deviceId]

                    // Allows at most one loop per address. A CONNECTED status that arrives while a
                    // loop is active is ignored, and the next one after the loop ends starts a
                    // fresh loop.
                    if (activeJob?.isActive == true) {
                        return@collectLatest
                    }

                    reconnectJobs[deviceParams.deviceId] =
                        launch {
                            reconnectLoop(deviceParams)
                        }
                }
        }
    }

    fun enableAutoconnect() {
        autoconnectEnabled = true
    }

    /**
     * If findById returns null, autoconnect runs without a context and picks an entry through
     * findAutoconnectEntry.
     */
    suspend fun autoconnectForBike(bikeId: String) {
        autoconnect(
            context = garageEntriesRepository.findById(bikeId),
        )
    }

    /**
     * Sorting by lastConnected and taking the last entry selects the latest value. With values 5,
     * 9, 9, the later of the two 9 entries in list order is chosen. This makes one direct
     * connectDevice call that skips the Bluetooth and bond checks, and the result is discarded.
     */
    fun autoconnectLastConnected() {
        reconnectScope.launch {
            garageEntriesRepository
                .getAllGarageEntries()
                ?.filter { it.lastConnected != null }
                ?.sortedBy { it.lastConnected }
                ?.lastOrNull()
                ?.let { connectDevice(it) }
        }
    }

    /**
     * Jobs are cancelled but stay in the map. Because a cancelled job is inactive, the next
     * CONNECTED status starts a new loop if auto-connect is enabled. Watchers and running
     * autoconnect calls are not affected.
     */
    fun cancelReconnectJobs() {
        reconnectJobs.values.forEach { it.cancel() }
    }
}
