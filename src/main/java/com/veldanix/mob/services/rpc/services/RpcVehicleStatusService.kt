/*
 * Tracks a vehicle's bike errors and DTCs over an RPC client and exposes both as one combined
 * flow. When the client's base service reports valid and connected, bike errors are read from
 * datapoint 82 and every DataManager datapoint with subject "DTCs" is read. A disconnect resets
 * both states to null. Pushed datapoint notifications update the same two state flows: datapoint
 * 82 is decoded as bike errors, and a DTC datapoint changes the matching entry in the current DTC
 * list. onDtcUpdate suspends until a DTC list exists, so DTC notifications that arrive before
 * refreshDtcs finishes wait for it.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.asBitList
import com.veldanix.mob.decodeCanError
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.isConfirmedDtc
import com.veldanix.mob.services.BikeErrors
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.DTC
import com.veldanix.mob.services.DTCs
import com.veldanix.mob.services.VehicleStatusService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.DatapointValueNotification
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.utils.EventLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class RpcVehicleStatusService(
    private val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) : VehicleStatusService {
    /**
     * The device address in the tag keeps log lines from several clients apart.
     */
    val TAG = "RpcVehicleStatusService[${rpcClient.deviceAddress}]"

    private val bikeErrors = MutableStateFlow<BikeErrors?>(null)
    private val dtcs = MutableStateFlow<DTCs?>(null)

    init {
        scope.launch {
            // Only true values pass the filter. collectLatest cancels a still-running refreshDtcs
            // if another true arrives, but fetchData starts its own coroutine, so that work is not
            // cancelled.
            rpcClient.baseService.isValidAndConnected.filter { it }.collectLatest {
                fetchData()
                refreshDtcs()
            }
        }

        scope.launch {
            rpcClient.connectionStatus
                .filter { it.connectionState == ConnectionState.DISCONNECTED }
                .collect {
                    // Nulling both states makes errors emit (null, null), and later DTC
                    // notifications wait for a fresh list.
                    invalidateData()
                }
        }

        rpcClient.addNotificationListener { notificationResponse ->
            scope.launch {
                // Each notification batch is handled in its own coroutine. Entries that are not
                // datapoint value notifications are ignored.
                notificationResponse.notifications.filterIsInstance<DatapointValueNotification>()
                    .forEach { notification ->
                        val datapointId = notification.datapoint.id
                        // datapoint 82 carries the bike error status
                        if (datapointId == 82.toShort()) {
                            decodeBikeErrors(notification.rawValue, notification = true)
                        }
                        // The nested launch keeps a waiting onDtcUpdate from holding up the rest
                        // of the batch. Only the first byte of rawValue is passed on.
                        scope.launch {
                            DataManager.dataPoints.filter {
                                it.subject == "DTCs"
                            }.find {
                                it.id == datapointId
                            }?.also { dp ->
                                onDtcUpdate(dp.name, notification.rawValue.first())
                            }
                        }
                    }
            }
        }
    }

    /**
     * Eagerly started with the current pair, so new collectors receive a value at once: (null,
     * null) until the first fetch.
     */
    override val errors: Flow<Pair<BikeErrors?, DTCs?>> =
        combine(bikeErrors, dtcs) { bikeErrors, dtcs -> bikeErrors to dtcs }
            .stateIn(scope, SharingStarted.Eagerly, bikeErrors.value to dtcs.value)

    /**
     * An empty payload also passes the all-0xFF check, so it is stored as an empty error list with
     * a timestamp rather than as null.
     */
    fun decodeBikeErrors(payload: ByteArray, notification: Boolean = false) {
        // Check if all values are 0xFF, which means "invalid"
        if (payload.all { it == 0xFF.toByte() }) {
            logger?.info("$TAG received invalid bike errors (all values are 0xFF)")
            bikeErrors.tryEmit(
                BikeErrors(
                    updatedAt = System.currentTimeMillis(), activeErrors = emptyList()
                )
            )
            return
        }

        val errors = decodeCanError(payload)

        val logPrefix = "$TAG${if (notification) " (notification)" else ""}"
        logger?.info("$logPrefix detected ${errors.size} bike errors")
        logger?.debug("$logPrefix bikeErrors = ${errors.joinToString(", ")}")
        bikeErrors.tryEmit(
            BikeErrors(
                updatedAt = System.currentTimeMillis(), activeErrors = errors
            )
        )
    }

    /**
     * Besides the disconnect handler, any caller can clear both states.
     */
    fun invalidateData() {
        bikeErrors.tryEmit(null)
        dtcs.tryEmit(null)
    }

    /**
     * Only the entry whose name equals dpName and whose active flag differs is changed. That entry
     * and the list's updatedAt get the current time. Example: with [A inactive, B active], a
     * confirmed byte for A gives [A active at now, B unchanged]. If nothing differs, the same list
     * and updatedAt are emitted again.
     */
    private suspend fun onDtcUpdate(dpName: String, dtcValue: Byte) {
        val active = dtcValue.isConfirmedDtc()
        logger?.debug("$TAG DTC bits for $dpName: ${dtcValue.asBitList().joinToString("")}")
        // Suspends until the first non-null DTC list is present.
        val currentDtcs = dtcs.filterNotNull().first()
        var updatedAt = currentDtcs.updatedAt
        val updatedDtcs = currentDtcs.dtcs.map { oldDtc ->

            val timestamp: Long
            val status: Boolean
            if (dpName == oldDtc.name && oldDtc.active != active) {
                timestamp = System.currentTimeMillis()
                updatedAt = System.currentTimeMillis()
                status = active
            } else {
                timestamp = oldDtc.timestamp
                status = oldDtc.active
            }
            DTC(
                timestamp = timestamp,
                name = oldDtc.name,
                active = status
            )
        }
        dtcs.tryEmit(DTCs(updatedAt, updatedDtcs))
        logger?.info("$TAG dtcs (updated $dpName to $active) = $updatedDtcs")
    }

    private suspend fun refreshBikeErrors(): Result<Unit> {
        val bikeErrorsPayload =
            rpcClient.getValue(82.toShort()).getOrElse {
                return Result.failure(it)
            }.payload
        // The first two bytes of the response payload are dropped before decoding. A two-byte
        // payload therefore leaves an empty array, which decodeBikeErrors stores as no errors.
        val values = bikeErrorsPayload.drop(2).toByteArray()
        decodeBikeErrors(values)
        return Result.success(Unit)
    }

    private suspend fun refreshDtcs(): Result<Unit> {
        val fetchTimestamp = System.currentTimeMillis()
        val dtcDatapoints = DataManager.dataPoints.filter { it.subject == "DTCs" }
        // A failed getValue returns from refreshDtcs at once, so the stored DTCs stay as they
        // were. Values that are not exactly one byte are logged and left out of the list.
        val res = dtcDatapoints.mapNotNull {
            rpcClient.getValue(it.id).getOrElse { ex ->
                logger?.warning("$TAG error during fetching DTC value '${it.name}': ${ex.message}")

                return Result.failure(ex)
            }.payload.drop(2).toByteArray().let { value ->
                if (value.size == 1) {
                    val active = value.first().isConfirmedDtc()
                    logger?.debug(
                        "$TAG DTC bits for ${it.name}: ${
                            value.first().asBitList().joinToString("")
                        }"
                    )
                    return@mapNotNull DTC(
                        timestamp = System.currentTimeMillis(), name = it.name, active = active
                    )
                } else logger?.warning(
                    "$TAG dtc value for datapoint ${it.id} is unexpectedly ${
                        value.encodeHex()
                    }"
                )
                return@mapNotNull null
            }
        }
        // updatedAt is the time the fetch started, not when it finished.
        val dtcs = DTCs(
            updatedAt = fetchTimestamp, dtcs = res
        )

        logger?.debug("$TAG getting all ${dtcs.dtcs.size} DTCs took ${System.currentTimeMillis() - fetchTimestamp}ms")
        val activeDtcs = dtcs.dtcs.filter { it.active }
        val stringDtcs = activeDtcs.joinToString(", ") { it.name }
        logger?.info("$TAG received ${dtcs.dtcs.size} total DTCs - ${activeDtcs.size} active: ($stringDtcs)")

        // Replaces the whole list, discarding timestamps that notifications set earlier.
        this.dtcs.tryEmit(dtcs)
        return Result.success(Unit)
    }

    /**
     * Only bike errors are reloaded here; DTCs are not re-read. A getValue failure is returned as
     * is, and thrown exceptions become a failure result.
     */
    override suspend fun reloadErrors(): Result<Unit> {
        return try {
            refreshBikeErrors().getOrElse { return Result.failure(it) }
            try {
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fire-and-forget: the outcome is only logged, and the fetch runs alongside refreshDtcs.
     */
    private fun fetchData() {
        scope.launch {
            refreshBikeErrors().onFailure { logger?.error("$TAG error during fetchData: ${it.message}") }
        }
    }
}
