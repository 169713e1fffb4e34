/*
 * Disconnects a device by looking up its connection service from its parameters; when no service
 * is found, the call does nothing.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectAllCUOsAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService

internal object DisconnectCallback : DisconnectAllCUOsAction.DeviceDisconnector {
    override fun disconnectDevice(deviceParams: DeviceParams) {
        getConnectionService(deviceParams)?.disconnectService()
    }
}
