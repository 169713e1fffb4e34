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
        val service = get<BackendBikeService>()
        val backendApi = object : LoadBikeListFromBackend {
            override suspend fun loadFromBackend(query: String?, category: String?, searchTerm: String) =
                service.searchBikeModels(query = searchTerm, nextPage = query, segment = category ?: "")
        }
        val backendApiNextPage = object : LoadBikeListFromBackendWithYear {
            override suspend fun loadFromBackendWithYear(query: String?, category: String?, searchTerm: String, year: Int) =
                service.searchBikeModelsPage(query = searchTerm, nextPage = query, segment = category ?: "", modelYear = year)
        }

        LoadBikeListFiltersAction(
            loadBikeListFromBackend = backendApi,
            loadBikeListFromBackendWithYear = backendApiNextPage,
            logger = get()
        )
    }
}
