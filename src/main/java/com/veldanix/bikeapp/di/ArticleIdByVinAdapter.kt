/*
 * Adapts BikeBackendApi to the VIN article provider interface of LoadBikeModelByVinAction;
 * VehicleActionsFactory builds it over a shared backend API.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.resolver.exceptions.ResolverException

// Looks up the vehicle info for a VIN through the backend.
internal class ArticleIdByVinAdapter(
    private val repository: com.veldanix.bikeapp.repo.BikeBackendApi,
) : LoadBikeModelByVinAction.VinArticleProvider {
    override suspend fun fetchVehicleInfo(
        token: String,
        vin: String
    ): Result<GetBikeForVINQuery.VehicleInfo, ResolverException> {
        // The backend's Result, success or ResolverException, is passed through unchanged.
        return repository.getBikeForVin(token, vin)
    }
}
