package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.AddCuoApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation

/**
 * Adapts the backend client to AddCuoApi.
 */
class OffroadConnectivityCreator(
    private val bikeBackendApi: BikeBackendApi,
) : AddCuoApi {
    /**
     * All five arguments are Strings passed by position. Keep the order identical to the backend
     * call, because a swap still compiles.
     */
    override suspend fun createOffroadConnectivity(
        xspbGarageId: String,
        xspbBikeId: String,
        serialNumber: String,
        appVersion: String,
        fotaVersion: String,
    ): Result<CreateConnectivityUnitOffroadMutation.Data> =
        ResultConverter.toKotlinResult(
            bikeBackendApi.createOffroadConnectivity(
                xspbGarageId, xspbBikeId, serialNumber, appVersion, fotaVersion,
            )
        )
}
