/*
 * Sorts the connection service's results into view model events: two known errors get their own
 * events, and every other response code is posted as its numeric code.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.mob.ccu.CcuServiceError
import kotlinx.coroutines.flow.collectLatest

class ResultFlowCollector(private val service: CcuConnectionService, private val viewModel: GaragePageViewModel) {
    suspend fun run() {
        // collectLatest drops handling of an older result once a newer one arrives.
        service.resultFlow.collectLatest { result ->
            when (result.responseCode) {
                CcuServiceError.NO_PAIRED_DEVICE_EXISTS -> viewModel.bluetoothPairingEvent.postCall()
                CcuServiceError.BIKE_CLAIMED_BY_OTHER_USER -> viewModel.alreadyClaimedEvent.postCall()
                else -> viewModel.registerErrorEvent.postValue(result.responseCode.code())
            }
        }
    }
}
