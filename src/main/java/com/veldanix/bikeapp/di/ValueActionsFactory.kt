/*
 * Builds ChangeDcnAction2 for Koin, supplying a logger resolved once and one operation that
 * forwards a DCN change for a given VIN.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [ChangeDcnAction2].
 * The DCN change is pushed through [BikeSyncService], resolved on each call.
 */
object ValueActionsFactory {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChangeDcnAction2 {
        return ChangeDcnAction2(
            changeDcn = object : ChangeDcnAction2.ChangeDcnOperation {
                // Only dcn is passed to BikePropertyUpdates, so every other property keeps its
                // constructor default. The Result from updateBikeBackendFirst is returned
                // unchanged, failures included.
                override suspend fun applyDcn(vin: String, dcn: Double): Result<Unit> {
                    val bikeSyncService = scope.get<BikeSyncService>()
                    return bikeSyncService.updateBikeBackendFirst(
                        toBeUpdatedDeviceVIN = vin,
                        updates = BikeSyncService.BikePropertyUpdates(dcn = BikeSyncService.Optional(value = dcn))
                    )
                }
            },
            logger = scope.get<AppLogger>()
        )
    }
}
