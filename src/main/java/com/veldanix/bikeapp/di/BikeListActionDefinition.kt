package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction.LoadBikeListFromBackend
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction.LoadBikeListFromBackendWithYear
import com.veldanix.bikeapp.services.backend.BackendBikeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BikeListActionDefinition {
    /**
     * Both loaders wrap method references on BackendBikeService. One loads the plain list and the
     * other loads by year for the next page.
     */
    val instance: Scope.(ParametersHolder) -> LoadBikeListFiltersAction = {
        val backendApi = LoadBikeListFromBackend(get<BackendBikeService>()::getListOfBikes)
        val backendApiNextPage = LoadBikeListFromBackendWithYear(get<BackendBikeService>()::getListOfBikesWithYear)

        LoadBikeListFiltersAction(
            backendApi = backendApi,
            backendApiNextPage = backendApiNextPage,
            dispatcher = get()
        )
    }
}
