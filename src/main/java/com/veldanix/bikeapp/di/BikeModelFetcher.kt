/*
 * Fetches a bike model from the backend by article id for GarageSyncAction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.BikeModelApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.resolver.datamodel.BikeModel

class BikeModelFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : BikeModelApi {
    /**
     * The converted result holds a pair; only its second element is kept, while failures pass
     * through.
     */
    override suspend fun fetch(accessToken: String, articleId: String): Result<BikeModel> =
        bikeBackendApi.findBikeModel(articleId).toKotlinResult().map { it.second }
}
