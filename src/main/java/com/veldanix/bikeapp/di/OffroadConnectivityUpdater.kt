package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.UpdateCuoApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation

/**
 * Adapts the backend client to UpdateCuoApi.
 */
class OffroadConnectivityUpdater(
    private val bikeBackendApi: BikeBackendApi,
) : UpdateCuoApi {
    /**
     * Five String arguments are forwarded by position in the declared order. Reordering either
     * signature silently mixes the ids without a compile error.
     */
    override suspend fun updateOffroadConnectivity(
        xspbGarageId: String,
        xspbBikeId: String,
        xspcConnectivityUnitOffroadId: String,
        xspbBikeModelId: String,
        serialNumber: String,
    ): Result<UpdateConnectivityUnitOffroadMutation.Data> =
        ResultConverter.toKotlinResult(
            bikeBackendApi.updateOffroadConnectivity(
                xspbGarageId, xspbBikeId, xspcConnectivityUnitOffroadId, xspbBikeModelId, serialNumber,
            )
        )
}
