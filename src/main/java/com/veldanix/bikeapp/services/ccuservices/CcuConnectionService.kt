/*
 * Runs one claiming attempt against a control unit and reports the outcome through flows.
 * startClaiming builds a Claiming from CcuServiceProvider, registers this object as its listener
 * and starts it, but only while no claim is in progress. The listener callbacks clear that
 * in-progress flag and publish either a device/status pair or the error Result.
 */
package com.veldanix.bikeapp.services.ccuservices

import android.content.Context
import com.veldanix.bikeapp.ccu.CcuServiceProvider
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.Claiming
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.base.params.VehicleStatus
import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CcuConnectionService(val context: Context, val bikeModel: BikeModel, val logger: AppLogger?) :
    Claiming.Listener {

    /**
     * Buffers up to 10 undelivered events for slow collectors, and beyond that tryEmit drops the
     * oldest instead of suspending. With no replay, a collector that subscribes after an emission
     * misses it.
     */
    private val claimingEvents =
        MutableSharedFlow<Pair<CcuDevice, VehicleStatus>>(
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    var claimingEventsFlow: Flow<Pair<CcuDevice, VehicleStatus>> = claimingEvents

    private val resultEvents =
        MutableSharedFlow<Result>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    var resultFlow: Flow<Result> = resultEvents

    private val claimingInProgress = MutableStateFlow(false)
    var claimingInProgressFlow: Flow<Boolean> = claimingInProgress

    fun startClaiming(
        knownBikesForThisUser: List<String>,
        protocol: KTransportProtocol,
        bikeId: String?,
        desiredPassword: String
    ) {
        logger?.info("CcuConnectionService claiming started")
        // A call made while a claim is running only logs and returns. The flag is cleared again by
        // onError or onSuccess.
        if (!claimingInProgress.value) {
            claimingInProgress.tryEmit(true)
            val claiming = CcuServiceProvider.createClaiming(context, logger, bikeModel, protocol, desiredPassword)
            claiming.addListener(this)
            claiming.claim(bikeModel, knownBikesForThisUser, bikeId)
        }
    }

    override fun onError(error: Result) {
        logger?.info("CcuConnectionService claiming finished with error ${error.responseCode} - ${error.reason}")
        claimingInProgress.tryEmit(false)
        resultEvents.tryEmit(error)
    }

    override fun onSuccess(
        transportProtocol: KTransportProtocol,
        networkAddress: String,
        password: String,
        receivedVin: String,
        vehicleStatus: VehicleStatus
    ) {
        logger?.info("CcuConnectionService claiming finished with success")
        val prefix = if (transportProtocol == KTransportProtocol.TCP) "tcp:" else ""
        val device = CcuDevice(
            "$prefix$networkAddress", receivedVin, "", vehicleStatus.toString(), Date()
        )
        claimingInProgress.tryEmit(false)
        claimingEvents.tryEmit(Pair(device, vehicleStatus))
    }

    /**
     * Intermediate service events are ignored; only success and error reach the flows.
     */
    override fun onEvent(ccuServiceEvent: CcuServiceEvent) {
    }

}
