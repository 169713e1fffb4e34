/*
 * Handles each successful claim from the connection service by signalling success and recording
 * the device on the garage entry. It then starts status updates and marks the bike connected with
 * its Bluetooth label hidden.
 */
package com.veldanix.bikeapp.viewmodel

import android.view.View
import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.bikeapp.util.BikeConnectionState
import kotlinx.coroutines.flow.collectLatest

class StatusFlowCollector(private val service: CcuConnectionService, private val viewModel: GaragePageViewModel) {
    suspend fun run() {
        // Each event destructures into the claimed device and its vehicle status.
        service.claimingEventsFlow.collectLatest { (device, status) ->
            viewModel.run {
                connectionSuccessfulEvent.postCall()
                // Runs before launchDeviceStatusUpdate, so the garage entry is updated before
                // status updates start.
                ConnectDevice(device, this, status).run()
                launchDeviceStatusUpdate(device, status)
                bluetoothConnectionStateLive.postValue(BikeConnectionState.CONNECTED)
                bluetoothLabelVisibilityLive.postValue(View.GONE)
            }
        }
    }
}
