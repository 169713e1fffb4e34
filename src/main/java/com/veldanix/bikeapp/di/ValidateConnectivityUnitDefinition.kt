/*
 * Provides the connectivity unit validation action with the RPC-based validator object and the
 * logger from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ValidateConnectivityUnitAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidateConnectivityUnitDefinition : (Scope, ParametersHolder) -> ValidateConnectivityUnitAction {
    override fun invoke(scope: Scope, params: ParametersHolder): ValidateConnectivityUnitAction {
        // The logger goes in as the platform argument.
        return ValidateConnectivityUnitAction(
            validate = RpcConnectivityValidator,
            platform = scope.get<AppLogger>()
        )
    }
}
