/*
 * Builds a ConnectBikeAction from the Koin scope. Its connector starts the SDK connection service
 * for the given device params and, for CUO devices, restarts the auto-disconnect timer. Both the
 * action and the connector get AutoDisconnectionService from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.services.AutoDisconnectionService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceConnectDefinition: (Scope, ParametersHolder) -> ConnectBikeAction = { scope, _ ->
    ConnectBikeAction(
        connector = BikeConnectListener(scope),
        autoDisconnectionService = scope.get<AutoDisconnectionService>(),
        logger = scope.get()
    )
}

private class BikeConnectListener(private val scope: Scope) : ConnectBikeAction.BikeConnector {
    override fun connect(deviceParams: DeviceParams) {
        val service = getConnectionService(deviceParams)
        // If no service is returned, the connect is skipped, but the CUO timer below is still
        // restarted.
        service?.connect()

        // Restart the auto-disconnect timer for Cuo devices
        if (deviceParams.deviceType == DeviceType.CUO) {
            val autoDisconnectService = scope.get<AutoDisconnectionService>()
            // The timer is cancelled first so that it starts over from this connect.
            autoDisconnectService.cancelAutoDisconnect(deviceParams.deviceId, "New connect happened")
            autoDisconnectService.scheduleAutoDisconnect(deviceParams)
        }
    }
}
