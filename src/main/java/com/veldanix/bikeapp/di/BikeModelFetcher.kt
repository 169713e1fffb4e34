package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.BikeModelApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.resolver.datamodel.BikeModel

/**
 * Adapts the backend client to BikeModelApi.
 */
class BikeModelFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : BikeModelApi {
    /**
     * Keeps only the second element of the backend pair; Result.map leaves failures untouched.
     */
    override suspend fun fetchBikeModel(articleId: String, locale: String): Result<BikeModel> =
        ResultConverter.toKotlinResult(bikeBackendApi.fetchBikeModel(articleId, locale)).map { it.second }
}
