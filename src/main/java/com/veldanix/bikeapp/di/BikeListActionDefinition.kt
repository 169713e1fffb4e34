package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction.LoadBikeListFromBackend
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction.LoadBikeListFromBackendWithYear
import com.veldanix.bikeapp.services.backend.BackendBikeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BikeListActionDefinition {
    /**
     * Both loaders call BackendBikeService. One loads the plain list and the other loads by year.
     */
    val instance: Scope.(ParametersHolder) -> LoadBikeListFiltersAction = {
        // The action passes the page token it kept from the last result as query; the service
        // takes the search text as query and the token as nextPage.
        val backendApi = LoadBikeListFromBackend { query, category, searchTerm ->
            get<BackendBikeService>().searchBikeModels(query = searchTerm, nextPage = query, segment = category ?: "")
        }
        val backendApiNextPage = LoadBikeListFromBackendWithYear { query, category, searchTerm, year ->
            get<BackendBikeService>().searchBikeModelsPage(query = searchTerm, nextPage = query, segment = category ?: "", modelYear = year)
        }

        LoadBikeListFiltersAction(
            loadBikeListFromBackend = backendApi,
            loadBikeListFromBackendWithYear = backendApiNextPage,
            logger = get()
        )
    }
}
