package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.AddGarageApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.ResultConverter

/**
 * Fulfils AddGarageApi solely by fetching a text by key.
 */
class TextFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : AddGarageApi {
    override suspend fun fetchText(key: String): Result<String> =
        ResultConverter.toKotlinResult(bikeBackendApi.fetchText(key))
}
