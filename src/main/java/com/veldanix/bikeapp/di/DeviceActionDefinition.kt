/*
 * Builds a DisconnectAllCUOsAction for Koin, pairing the DisconnectCallback object with the
 * AppLogger resolved from the calling scope; the parameters are ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectAllCUOsAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceActionDefinition : Function2<Scope, ParametersHolder, DisconnectAllCUOsAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DisconnectAllCUOsAction {
        return DisconnectAllCUOsAction(DisconnectCallback, scope.get<AppLogger>())
    }
}
