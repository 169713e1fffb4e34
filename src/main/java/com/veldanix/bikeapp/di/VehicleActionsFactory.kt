/*
 * Assembles LoadBikeModelByVinAction for Koin, wiring authentication, VIN lookup, model retrieval
 * and the brand ID source.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleActionsFactory : (Scope, ParametersHolder) -> LoadBikeModelByVinAction {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoadBikeModelByVinAction {
        // The VIN adapter and the model fetcher both use this one BikeBackendApi instance.
        val repository = scope.get<BikeBackendApi>()
        return LoadBikeModelByVinAction(
            authenticate = AuthenticateSuspendRefB(scope.get()),
            getVinArticle = ArticleIdByVinAdapter(repository),
            fetchBikeModelFromBackend = VinBikeModelFetcher(repository),
            getAppBranding = PlatformCountProvider)
    }
}
