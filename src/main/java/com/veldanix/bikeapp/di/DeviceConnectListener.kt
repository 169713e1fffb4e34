/*
 * Opens a connection to a device and, for CUO devices, cancels any pending auto-disconnect and
 * schedules a new one through AutoDisconnectionService from the Koin scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.services.AutoDisconnectionService
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import org.koin.core.scope.Scope

class DeviceConnectListener(private val scope: Scope) : PairCuAction.PairingInitiator {
    override fun initiatePairing(deviceParams: DeviceParams, authEnabled: Boolean?) {
        // A null authEnabled leaves the client's current authentication setting as it is, and only
        // a non-null value overwrites it.
        authEnabled?.let {
            AndroidBleClientRegistry.bccuClient(deviceParams.deviceId).authenticationEnabled = it
        }
        getConnectionService(deviceParams)?.connect()

        if (deviceParams.deviceType == DeviceType.CUO) {
            val service = scope.get<AutoDisconnectionService>()
            // The cancel runs before the schedule, so an auto-disconnect set up by an earlier
            // connect to this device ID is dropped before the new one is set.
            service.cancelAutoDisconnect(deviceParams.deviceId, "New connect happened")
            service.scheduleAutoDisconnect(deviceParams)
        }
    }
}
