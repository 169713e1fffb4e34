package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import kotlinx.coroutines.flow.collectLatest

class ConnectionFlowCollector(private val service: CcuConnectionService, private val toggles: FeatureToggleSet) {
    suspend fun run() {
        // Each claiming-in-progress value is republished unchanged as favoriteChangedEvent.
        service.claimingInProgress.collectLatest {
            toggles.favoriteChangedEvent.postValue(it)
        }
    }
}
