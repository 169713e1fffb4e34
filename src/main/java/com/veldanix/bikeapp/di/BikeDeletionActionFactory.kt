/*
 * Wires DeleteBikeAction with an authentication function, adapters for backend and local-database
 * deletion, and further actions resolved from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BikeDeletionActionFactory : (Scope, ParametersHolder) -> DeleteBikeAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteBikeAction {
        // One logger is resolved here and shared with GarageBikeDeleter, which uses it when no
        // local garage entry matches.
        val logger = scope.get<AppLogger>()
        return DeleteBikeAction(
            authenticate = scope.get<UserProfileRepository>()::fetchAuthResult,
            deleteBikeInBackend = BackendLoginHandler(scope),
            deleteBikeInLocalDb = GarageBikeDeleter(scope, logger),
            claimCuoAction = scope.get(),
            analyticsLogger = scope.get(),
        )
    }

    companion object {
        val instance: BikeDeletionActionFactory = BikeDeletionActionFactory()
    }
}
