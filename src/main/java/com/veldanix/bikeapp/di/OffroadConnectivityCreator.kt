/*
 * Registers an offroad connectivity unit for a bike on the backend for GarageSyncAction, wrapping
 * the response data in a Kotlin Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.AddCuoApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation

class OffroadConnectivityCreator(
    private val bikeBackendApi: BikeBackendApi,
) : AddCuoApi {
    /**
     * Parameters are renamed on the way: dmc becomes the serial number and hwVersion the name.
     */
    override suspend fun add(
        accessToken: String,
        bikeId: String,
        fwVersion: String,
        hwVersion: String,
        dmc: String,
    ): Result<CreateConnectivityUnitOffroadMutation.Data> =
        bikeBackendApi.createConnectivityUnitOffroad(
            token = accessToken, bikeId = bikeId, serialNumber = dmc, name = hwVersion, firmwareVersion = fwVersion,
        ).toKotlinResult()
}
