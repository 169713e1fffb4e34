/*
 * Builds a ChangeVinAction from a Koin scope. It wires in bridges for authentication over the user
 * profile repository, VIN syncing, and VIN article lookup over the backend API, and passes the app
 * logger as its platform.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ChangeVinAction].
 */
object BikeActionsFactory : Function2<Scope, ParametersHolder, ChangeVinAction> {
    override operator fun invoke(scope: Scope, p: ParametersHolder): ChangeVinAction {
        // The API is resolved once when the action is built, while RemoteBikeUpdater keeps the
        // scope and resolves its sync service on each call.
        val bikeBackendApi = scope.get<BikeBackendApi>()
        return ChangeVinAction(
            authenticate = AuthenticateSuspendRefC(scope.get<UserProfileRepository>()),
            changeVin = RemoteBikeUpdater(scope),
            getVinArticle = VinArticleLookup(bikeBackendApi),
            platform = scope.get<AppLogger>()
        )
    }
}
