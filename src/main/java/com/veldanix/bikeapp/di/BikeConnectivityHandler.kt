/*
 * Implements ChangeDcnAction's CU-type change hook by asking BikeSyncService to update the bike
 * and trigger a sync.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.mob.type.ConnectivityUnit
import org.koin.core.scope.Scope

internal class BikeConnectivityHandler(private val scope: Scope) : ChangeDcnAction.CuTypeChanger {
    override fun changeCuType(bikeVin: String, cuType: ConnectivityUnit): Result<Unit> = scope.get<BikeSyncService>().updateBikeAndTriggerSync(
        bikeId = bikeVin,
        bikePropertyUpdates = BikeSyncService.BikePropertyUpdates(
            cuType = BikeSyncService.Optional(value = cuType),
            deviceId = BikeSyncService.Optional(value = null),
        ),
    )
}
