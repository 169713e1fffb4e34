/*
 * Supplies the available bike list filters by returning the backend service's loadUserSettings
 * result unchanged, whether it is a success or a failure.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2.AvailableFiltersSource
import com.veldanix.bikeapp.services.backend.BackendBikeService

class AvailableFiltersCallback(private val backendBikeService: BackendBikeService) : AvailableFiltersSource {
    override suspend fun fetchAvailableFilters(): Result<Pair<List<String>, List<Int>>> {
        val filters = backendBikeService.loadUserSettings()
        return filters
    }

}
