package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.mob.type.ConnectivityUnit
import org.koin.core.scope.Scope

/**
 * Looks up the sync service on each change instead of at construction.
 */
internal class BikeConnectivityHandler(private val scope: Scope) : ChangeDcnAction.CuTypeChanger {
    /**
     * Both properties go in one update call, so the new cuType and the wrapped null deviceId are
     * applied together.
     */
    override fun changeCuType(bikeId: String, cuType: ConnectivityUnit): Any = scope.get<BikeSyncService>().updateBikeAndTriggerSync(
        bikeId = bikeId,
        updates = BikeSyncService.BikePropertyUpdates(
            cuType = BikeSyncService.Optional2(value = cuType),
            deviceId = BikeSyncService.Optional2(value = null),
        ),
    )
}
