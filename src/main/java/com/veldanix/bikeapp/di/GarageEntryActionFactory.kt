/*
 * Builds an UnclaimBikeAction from the scope's DisconnectBikeAction, a GarageEntryCallback that
 * resets the entry in the local database, and the AppLogger passed as platform.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectBikeAction
import com.veldanix.bikeapp.actions.UnclaimBikeAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GarageEntryActionFactory : (Scope, ParametersHolder) -> UnclaimBikeAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnclaimBikeAction = UnclaimBikeAction(
        disconnectBikeAction = scope.get<DisconnectBikeAction>(),
        resetBikeInLocalDb = GarageEntryCallback(scope),
        platform = scope.get<AppLogger>(),
    )

    companion object {
        val instance: GarageEntryActionFactory = GarageEntryActionFactory()
    }
}
