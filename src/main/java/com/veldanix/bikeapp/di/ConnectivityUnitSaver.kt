package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.UpdateBikeApi
import com.veldanix.bikeapp.remote.UpdateBikeResult
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.mob.type.ConnectivityUnit

/**
 * Adapts GarageService to the UpdateBikeApi contract used during garage sync.
 */
class ConnectivityUnitSaver(
    private val garageService: GarageService,
) : UpdateBikeApi {
    /**
     * Named arguments keep the many String values from being swapped. The honeycomb id is the
     * bike's Bluetooth device id; an existing bike counts as connected. Nullable fields are
     * forwarded as they are, while the settings strings are required.
     */
    override suspend fun update(
        accessToken: String,
        garageId: String,
        bikeId: String,
        bikeNickname: String?,
        vin: String?,
        deliveryCertificateNumber: Double?,
        existing: Boolean,
        isFavorite: Boolean,
        honeycombId: String?,
        enginemaps: String,
        suspensionSettings: String,
        suspensionSag: String,
        enginemapHistory: String,
        lastUploadedEnginemap: String,
        connectivityUnit: ConnectivityUnit,
    ): Result<UpdateBikeResult> =
        garageService.updateBikeWithSettings(
            accessToken = accessToken,
            bikeId2 = bikeId,
            garageId2 = garageId,
            nickname2 = bikeNickname,
            vin2 = vin,
            deliveryCertificateNumber2 = deliveryCertificateNumber,
            isConnected2 = existing,
            isFavorite2 = isFavorite,
            bluetoothDeviceId2 = honeycombId,
            engineMap = enginemaps,
            suspensionSettings = suspensionSettings,
            suspensionSag = suspensionSag,
            engineMapHistory = enginemapHistory,
            lastUploadedEngineMap = lastUploadedEnginemap,
            connectivityUnit2 = connectivityUnit,
        ).map { updated ->
            UpdateBikeResult(bikes = updated.data?.map { it?.bike?.let { bike -> UpdateBikeResult.UpdatedBike(UpdateBikeResult.Bike(bike.bikeId)) } })
        }
}
