/*
 * Asks the backend to add a garage with the access token and returns its String answer as a Kotlin
 * Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.AddGarageApi
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.toKotlinResult

class TextFetcher(
    private val bikeBackendApi: BikeBackendApi,
) : AddGarageApi {
    override suspend fun addGarage(accessToken: String): Result<String> =
        bikeBackendApi.addGarage(accessToken).toKotlinResult()
}
