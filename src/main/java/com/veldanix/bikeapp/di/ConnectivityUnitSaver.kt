package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.UpdateBikeMutation
import com.veldanix.bikeapp.actions.GarageSyncAction.UpdateBikeApi
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.mob.type.ConnectivityUnit

/**
 * Adapts GarageService to the UpdateBikeApi contract used during garage sync.
 */
class ConnectivityUnitSaver(
    private val garageService: GarageService,
) : UpdateBikeApi {
    /**
     * The parameter order differs from updateBikeWithSettings (articleId before bikeId). Named
     * arguments keep the many String values from being swapped. Nullable fields are forwarded as
     * they are, while the settings strings are required.
     */
    override suspend fun saveConnectivityUnit(
        garageId: String,
        articleId: String,
        bikeId: String,
        nickName: String?,
        frameNumber: String?,
        mileage: Double?,
        isActive: Boolean,
        isPrimary: Boolean,
        serialNumber: String?,
        suspensionFront: String,
        suspensionRear: String,
        brakeType: String,
        engineMap: String,
        tireType: String,
        connectivityUnit: ConnectivityUnit,
    ): Result<UpdateBikeMutation.UpdateBikeV2> =
        garageService.updateBikeWithSettings(
            garageId      = garageId,
            bikeId        = bikeId,
            articleId     = articleId,
            nickName      = nickName,
            frameNumber   = frameNumber,
            mileage       = mileage,
            isActive      = isActive,
            isPrimary     = isPrimary,
            serialNumber  = serialNumber,
            suspensionFront = suspensionFront,
            suspensionRear  = suspensionRear,
            brakeType     = brakeType,
            engineMap     = engineMap,
            tireType      = tireType,
            connectivityUnit = connectivityUnit,
        )
}
