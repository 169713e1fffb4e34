/*
 * Builds a DisconnectBikeAction whose disconnector asks the SDK for the connection service
 * matching the device params and stops it. When no service is returned, the call does nothing.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectBikeAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DisconnectDefinition: (Scope, ParametersHolder) -> DisconnectBikeAction = { scope, _ ->
    DisconnectBikeAction(
        disconnector = DisconnectHandler,
        logger = scope.get()
    )
}

private object DisconnectHandler : DisconnectBikeAction.DeviceDisconnector {
    override fun disconnect(deviceParams: DeviceParams) {
        getConnectionService(deviceParams)?.disconnectService()
    }
}
