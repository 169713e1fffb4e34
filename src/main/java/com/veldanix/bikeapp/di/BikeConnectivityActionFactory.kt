/*
 * Builds a ChangeDcnAction whose backend step is a BikeConnectivityHandler bound to the same
 * scope. The sync service behind that handler is resolved only when a change is actually made.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BikeConnectivityActionFactory : (Scope, ParametersHolder) -> ChangeDcnAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangeDcnAction = ChangeDcnAction(
        changeCuTypeInBackend = BikeConnectivityHandler(scope),
        logger = scope.get<AppLogger>())

    companion object {
        val instance: BikeConnectivityActionFactory = BikeConnectivityActionFactory()
    }
}
