/*
 * Builds a DisconnectConnectingBikeAction from the shared ConnectionDisconnector object and a
 * logger resolved from the scope on each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DISCONNECT_DEFINITION = { scope: Scope, parametersHolder: ParametersHolder ->
    DisconnectConnectingBikeAction(ConnectionDisconnector, scope.get<AppLogger>())
}
