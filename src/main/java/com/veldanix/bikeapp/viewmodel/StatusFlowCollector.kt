package com.veldanix.bikeapp.viewmodel

import android.view.View
import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.bikeapp.util.BikeConnectionState
import kotlinx.coroutines.flow.collectLatest

class StatusFlowCollector(private val service: CcuConnectionService, private val toggles: FeatureToggleSet) {
    suspend fun run() {
        // collectLatest cancels unfinished handling of an earlier claiming event when a newer one
        // arrives.
        service.claimingEvents.collectLatest { (device, status) ->
            toggles.run {
                favoriteClickedEvent.postCall()
                launchDeviceStatusUpdate(device, status)
                // Each claiming event leaves the state CONNECTED with the bluetooth label hidden.
                bluetoothStateData.postValue(BikeConnectionState.CONNECTED)
                bluetoothLabelVisibilityData.postValue(View.GONE)
            }
        }
    }
}
