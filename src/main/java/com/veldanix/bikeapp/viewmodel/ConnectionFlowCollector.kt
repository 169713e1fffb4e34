/*
 * Forwards the connection service's claiming-in-progress flow to the garage view model; run
 * suspends while that flow emits, so callers run it in a cancellable coroutine.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import kotlinx.coroutines.flow.collectLatest

class ConnectionFlowCollector(private val service: CcuConnectionService, private val viewModel: GaragePageViewModel) {
    suspend fun run() {
        // Each claiming-in-progress value is republished unchanged as establishingConnectionEvent.
        service.claimingInProgressFlow.collectLatest {
            viewModel.establishingConnectionEvent.postValue(it)
        }
    }
}
