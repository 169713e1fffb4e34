/*
 * Keeps each connected device's firmware details in its local garage entry and mirrors them to the
 * backend. listenForClients registers a registry listener, and for each client it receives it
 * reacts to every connection. On each connection it stamps lastConnected, pushes the auto-logging
 * and suspension-sensor settings stored on the entry, restarts a GPS-antenna collector and
 * launches syncCuoData. syncCuoData rewrites the stored CuoData when the device reports different
 * values, uploads it through uploadCuoData when the entry has a bike id, and then asks
 * CuoFirmwareService to check for an update. All coroutines run in the injected scope, on the Main
 * dispatcher by default.
 */
package com.veldanix.bikeapp.services

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.mob.services.BikeType
import com.veldanix.mob.services.HeartRateSensor
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.AndroidBleClientRegistry
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CuoDataService(
    private val logger: AppLogger?,
    private val garageEntryRepository: GarageEntryRepository,
    private val userProfileRepository: UserProfileRepository,
    private val resolverRepository: BikeBackendApi,
    private val cuoFirmwareService: CuoFirmwareService,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    companion object {
        private const val TAG = "[CuoDataService]"
    }

    /**
     * Pairs a ValidityStatus with optional details from the device and the garage entry; every
     * detail defaults to null, so a status can be built on its own.
     */
    data class GarageEntryValidity(
        val validityStatus: ValidityStatus,
        val cuoVin: String? = null,
        val garageEntryVin: String? = null,
        val cuoBikeType: BikeType? = null,
        val garageEntryArticle: String? = null,
        val cuoArticle: String? = null
    )

    /**
     * Each first() suspends until its flow emits a non-null value, so the sync starts only once
     * firmware, hardware and data matrix code are all known. Any exception is logged and
     * swallowed, so the launching coroutine does not fail.
     */
    private suspend fun syncCuoData(client: RPCClient) {
        val address = client.deviceId
        logger?.info("[CuoDataService][$address] sync cuo firmware data")
        try {
            // get relevant firmware data
            val currentFwVersion = client.baseService.firmwareVersion.filterNotNull().first()
            val currentHwVersion = client.baseService.hardwareVersion.filterNotNull().first()
            val currentDmc = client.baseService.dmc.filterNotNull().first()
            logger?.info("[CuoDataService][$address] Current CUO firmware version: $currentFwVersion, hardware version: $currentHwVersion, dataMatrixCode: $currentDmc")
            // find corresponding garage entry
            val garageEntry = garageEntryRepository.findByDeviceId(address)
            if (garageEntry != null) {  // garage entry does not exist noting to do
                val backendFw = garageEntry.cuoData
                // A missing CuoData, or a difference in any of the three values, causes a rewrite
                // and upload. For example, stored firmware 1.2 with reported 1.3 triggers both,
                // while three equal values only log.
                if (backendFw == null || backendFw.fwVersion != currentFwVersion || backendFw.hwVersion != currentHwVersion || backendFw.dmc != currentDmc) {
                    logger?.info("[CuoDataService][$address] cuo data changed in backend")
                    // The write happens only inside a transaction on the repository's realm; when
                    // that realm is null, the block does not run.
                    garageEntryRepository.realm?.executeTransaction {
                        writeCuoData(garageEntry, currentDmc, currentHwVersion, currentFwVersion, it)
                    }
                    // Upload only happens for entries linked to a bike. A frozen snapshot is
                    // passed, so the suspending upload reads an immutable copy instead of the live
                    // managed object.
                    garageEntry.bikeId?.let { bikeId ->
                        uploadCuoData(client, garageEntry._id, bikeId, garageEntry.cuoData!!.freeze())
                    }
                } else {
                    logger?.info("[CuoDataService][$address] cuo data did not change in backend")
                }
                // The update check runs whether or not the data changed, but only for devices that
                // have a garage entry.
                cuoFirmwareService.checkForFirmwareUpdate(garageEntry)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            logger?.error("[CuoDataService][$address] exception while syncing cuo data: ${ex.message}")
        }
    }

    /**
     * Replaces the whole CuoData object. createdAt is carried over from the previous object, so it
     * keeps the first sync time, while updatedAt becomes the current local time.
     */
    private fun writeCuoData(garageEntry: GarageEntry, dmc:String, hwVersion: String, fwVersion: String, realm: Realm) {
        val now = Date()
        val createdAt = garageEntry.cuoData?.createdAt ?: Date()
        garageEntry.cuoData = CuoData(dmc, hwVersion, fwVersion, createdAt, now)
    }

    /**
     * Splits on ';' into identifier, then name. For example, "abc;Belt" gives
     * HeartRateSensor("Belt", "abc"). Parts after the second are ignored, and input without ';'
     * throws on destructuring.
     */
    private fun parseHeartRateSensor(value: String): HeartRateSensor =
        value.split(";").let { (identifier, rawName) -> HeartRateSensor(rawName, identifier) }

    /**
     * Returns quietly when authentication fails. A null field in the snapshot throws at the !!
     * checks below, and syncCuoData's catch then logs it.
     */
    private suspend fun uploadCuoData(client: RPCClient, garageEntryId: String, bikeId: String, cuoData: CuoData) {
        logger?.info("[CuoDataService][${client.deviceAddress}] upload cuo data to backend")
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return
        }
        logger?.info("[CuoDataService][${client.deviceAddress}] update cuo in backend")
        val dmc = cuoData.dmc!!
        val token = authResult.token!!
        val fwVersion = cuoData.fwVersion!!
        val hwVersion = cuoData.hwVersion!!
        var updatedAt: String? = null
        when (val result =
            resolverRepository.updateConnectivityUnitOffroad(token, bikeId, fwVersion, hwVersion, dmc)) {
            is Result.Success -> {
                updatedAt = result.value.updateConnectivityUnitOffroad()?.data()?.updatedAt()
                logger?.info("[CuoDataService][${client.deviceAddress}] update cuo in backend success")
            }
            is Result.Failure -> {
                // Only a 404 leads to a create call. Any other failure is just logged, and
                // updatedAt stays null.
                if (result.error.resolverError.code == 404) { // cuo does not exists in backend -> create cuo
                    logger?.info("[CuoDataService][${client.deviceAddress}] cuo does not exists in backend -> create cuo in backend")
                    val createCuoResult = resolverRepository.createConnectivityUnitOffroad(token, bikeId, fwVersion, hwVersion, dmc)
                    when (createCuoResult) {
                        is Result.Success -> {
                            updatedAt = createCuoResult.value.createConnectivityUnitOffroad()?.data()?.updatedAt()
                            logger?.info("[CuoDataService][${client.deviceAddress}] create cuo in backend success")
                        }
                        is Result.Failure -> {
                            logger?.warning("[CuoDataService][${client.deviceAddress}] create cuo in backend failed: ${createCuoResult.error.resolverError.errorMsg}")
                        }
                    }
                } else {
                    logger?.warning("[CuoDataService][${client.deviceAddress}] update cuo in backend failed: ${result.error.resolverError.errorMsg}")
                }
            }
        }

        // Only a timestamp returned by the backend is written back. The entry is loaded again by
        // id, and its live CuoData is changed, because a frozen snapshot cannot be modified in a
        // transaction.
        if (updatedAt != null) {
            val garageEntry = garageEntryRepository.findById(garageEntryId)
            val cuoData = garageEntry?.cuoData
            if (cuoData != null) {
                garageEntryRepository.realm?.executeTransaction {
                    applyRemoteUpdatedAt(cuoData, updatedAt, it)
                }
            }
        }
    }

    /**
     * collect keeps running until its job is cancelled. Each non-null emission looks up the entry
     * again and writes the flag, and the log line runs even when no entry is found.
     */
    private suspend fun storeGpsAntennaAvailability(client: RPCClient) {
        client.baseService.gpsAvailable.filterNotNull().collect { available ->
            val garageEntry = garageEntryRepository.findByDeviceId(client.deviceAddress)
            garageEntry?.let {
                garageEntryRepository.realm?.executeTransaction { context ->
                    garageEntry.cuoHasGpsAntenna = available
                }
            }
            logger?.info("[CuoDataService] Updated gps antenna availability in garageEntry (availability = $available)")
        }
    }

    /**
     * Mutates a managed object, so it must run inside a write transaction, as uploadCuoData does.
     */
    private fun applyRemoteUpdatedAt(mutableCuoData: CuoData, remoteUpdatedAt: String, realm: Realm) {
        mutableCuoData.updatedAt = parseDate(remoteUpdatedAt)
    }

    fun listenForClients() {
        AndroidBleClientRegistry.addListener(object : AndroidBleClientRegistry.Listener {
            override fun onNewRpcClient(rpcClient: RPCClient) {
                logger?.info("[CuoDataService][${rpcClient.deviceAddress}] added device")
                // gpsJob is local to this launch, so each client tracks only its own GPS
                // collector.
                scope.launch {
                    var gpsJob: Job? = null
                    // The filter drops false values, so the block below runs once per connection.
                    // collectLatest cancels a block that is still running when the next connection
                    // arrives.
                    rpcClient.baseService.isValidAndConnected.filter {
                        it
                    }.collectLatest {   // it == connected
                        logger?.info("[CuoDataService][${rpcClient.deviceAddress}] connected")
                        // Each step looks up the entry separately, and steps for devices without
                        // an entry are skipped.
                        garageEntryRepository.findByDeviceId(rpcClient.deviceAddress)?.let { garageEntry ->
                            garageEntryRepository.realm?.executeTransaction {
                                garageEntry.lastConnected = Date()
                            }
                        }
                        logger?.debug("[CuoDataService][${rpcClient.deviceAddress}] setAutoLogging")
                        garageEntryRepository.findByDeviceId(rpcClient.deviceAddress)?.let { garageEntry ->
                            rpcClient.trackLogService.setAutoLogging(garageEntry.cuoAutoLoggingActivated)
                        }
                        logger?.debug("[CuoDataService][${rpcClient.deviceAddress}] setSuspensionSensorEnabled")
                        garageEntryRepository.findByDeviceId(rpcClient.deviceAddress)?.let { garageEntry ->
                            rpcClient.baseService.setSuspensionSensorEnabled(garageEntry.suspensionSensorActivated)
                        }
                        logger?.debug("[CuoDataService][${rpcClient.deviceAddress}] storeGpsAntennaAvailability")
                        // Both jobs are launched in the outer scope rather than inside
                        // collectLatest; a later connection cancels only the previous gps collector.
                        gpsJob?.cancel()
                        gpsJob = scope.launch { storeGpsAntennaAvailability(rpcClient) }
                        logger?.debug("[CuoDataService][${rpcClient.deviceAddress}] syncCuoFirmwareData")
                        // The sync runs in its own job, so collectLatest restarting its block does
                        // not cancel a sync that is already running.
                        scope.launch { syncCuoData(rpcClient) }
                    }
                }
            }
        })
    }

    /**
     * Status values held by GarageEntryValidity.validityStatus.
     */
    enum class ValidityStatus {
        VALID, NO_VIN, VIN_MISMATCH, WRONG_MODEL, VIN_UNKNOWN, INVALID_BIKE_TYPE, UNKNOWN_BIKE_TYPE, WRONG_BRAND_KTM_EXP, WRONG_BRAND_HQV_EXP, WRONG_BRAND_GG_EXP, WRONG_BRAND, UNDEFINED
    }
}
