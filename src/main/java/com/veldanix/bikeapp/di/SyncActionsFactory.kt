/*
 * Builds LoadServiceHistoryAction for Koin: authentication runs through AuthenticateSuspendRef,
 * and entries come from ServiceHistoryFetcher over BikeBackendApi.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncActionsFactory : (Scope, ParametersHolder) -> LoadServiceHistoryAction {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoadServiceHistoryAction {
        // The backend API is resolved once here and handed to the fetcher.
        val repository = scope.get<BikeBackendApi>()
        return LoadServiceHistoryAction(
            authenticate = AuthenticateSuspendRef(scope.get()),
            getEntriesFromBackend = ServiceHistoryFetcher(repository),
            logger = scope.get())
    }
}
