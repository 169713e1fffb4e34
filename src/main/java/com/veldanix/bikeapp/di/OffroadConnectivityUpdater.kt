/*
 * Updates a bike's offroad connectivity unit on the backend for GarageSyncAction, mirroring the
 * create call and returning the response data as a Kotlin Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.UpdateCuoApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation

class OffroadConnectivityUpdater(
    private val bikeBackendApi: BikeBackendApi,
) : UpdateCuoApi {
    /**
     * Same mapping as creation: dmc is sent as the serial number and hwVersion as the name.
     */
    override suspend fun update(
        accessToken: String,
        bikeId: String,
        fwVersion: String,
        hwVersion: String,
        dmc: String,
    ): Result<UpdateConnectivityUnitOffroadMutation.Data> =
        bikeBackendApi.updateConnectivityUnitOffroad(
            token = accessToken, bikeId = bikeId, serialNumber = dmc, name = hwVersion, firmwareVersion = fwVersion,
        ).toKotlinResult()
}
