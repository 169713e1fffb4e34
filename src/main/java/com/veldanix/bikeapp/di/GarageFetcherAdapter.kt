package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.GarageQuery

/**
 * Bridge implementation that fetches garage data from the backend.
 */
internal class GarageFetcherAdapter(
    private val bikeBackendApi: BikeBackendApi,
) : GarageSyncAction.GarageBikesApi {

    override suspend fun fetchGarage(garageId: String): Result<GarageQuery.Garage> {
        // Converts the backend result into a Kotlin Result, matching the type GarageSyncAction
        // expects for failures.
        return ResultConverter.toKotlinResult(bikeBackendApi.fetchGarage(garageId))
    }
}
