/*
 * Adapts GarageService to the backend-deletion hook that DeleteBikeAction expects, renaming
 * authToken to accessToken and returning the service's Result as is.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.DeleteBikeMutation
import org.koin.core.scope.Scope

internal class BackendLoginHandler(private val scope: Scope) : DeleteBikeAction.DeleteBikeInBackend {
    override suspend fun deleteInBackend(
        authToken: String,
        garageId: String,
        bikeId: String,
    ): Result<DeleteBikeMutation.DeleteBikeV2> = scope.get<GarageService>().deleteBikeInBackend(
        accessToken = authToken,
        garageId = garageId,
        bikeId = bikeId,
    )
}
