package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.resolver.exceptions.ResolverException

/**
 * Bridge implementation of [ChangeVinAction.VinArticleFetcher] that looks up a vehicle
 * article ID by VIN from the backend. Wraps [BikeBackendApi].
 */
internal class VinArticleLookup(private val bikeBackendApi: BikeBackendApi) : ChangeVinAction.VinArticleFetcher {
    /**
     * Unlike the garage fetch bridge, the failure type stays a kittinunf Result carrying
     * ResolverException.
     */
    override suspend fun fetchVinArticle(
        token: String,
        vin: String
    ): com.github.kittinunf.result.Result<GetBikeForVINQuery.VehicleInfo, ResolverException> {
        // The backend result is returned as-is.
        return bikeBackendApi.getBikeForVin(token, vin)
    }
}
