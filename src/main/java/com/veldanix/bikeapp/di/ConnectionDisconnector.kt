/*
 * Disconnects a bike by resolving the connection service for the given device parameters; when no
 * service is found, nothing happens.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService

object ConnectionDisconnector : DisconnectConnectingBikeAction.DisconnectBike {
    override suspend fun disconnect(params: DeviceParams) {
        val service = getConnectionService(params)
        service?.disconnectService()
    }
}
