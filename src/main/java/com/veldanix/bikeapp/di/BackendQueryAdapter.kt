/*
 * Implements the add-bike backend step by resolving GarageService from the Koin scope on every
 * call and mapping the created bike into AddBikeResult.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.mob.type.ConnectivityUnit
import org.koin.core.scope.Scope

internal class BackendQueryAdapter(private val scope: Scope) : AddBikeAction.AddBikeInBackend {
    /**
     * A failure from addBikeInBackend passes through unchanged. On success, updatedAtValue and
     * bikeIdValue become the result, and a null updatedAtValue throws from inside map instead of
     * becoming a failure Result.
     */
    override suspend fun invoke(
        token: String,
        garageId: String,
        articleId: String,
        connectivityUnit: ConnectivityUnit,
        vin: String?,
        deviceId: String?
    ): Result<AddBikeAction.AddBikeResult> =
        scope.get<GarageService>().addBikeInBackend(
            accessToken = token,
            garageId = garageId,
            articleId2 = articleId,
            vin2 = vin,
            bluetoothDeviceId2 = deviceId,
            connectivityUnit2 = connectivityUnit
        ).map { bike ->
            AddBikeAction.AddBikeResult(
                bike.updatedAtValue!!,
                bike.bikeIdValue
            )
        }
}
