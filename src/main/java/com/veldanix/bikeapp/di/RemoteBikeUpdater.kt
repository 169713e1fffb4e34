package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeVinAction
import org.koin.core.scope.Scope

/**
 * Bridge implementation of [ChangeVinAction.VinSyncer] that syncs the VIN to the backend.
 * Resolves [BikeSyncService] from the Koin scope.
 */
internal class RemoteBikeUpdater(private val scope: Scope) : ChangeVinAction.VinSyncer {
    override suspend fun syncVin(garageEntryId: String, vin: String): Result<Unit> {
        // Resolved on every call rather than stored at construction, so a missing Koin binding
        // fails here, not when the updater is built.
        val syncService = scope.get<BikeSyncService>()
        // Only the VIN is set; other update fields keep their constructor defaults.
        val updates = BikeSyncService.BikePropertyUpdates(vin = BikeSyncService.Optional(value = vin))
        return syncService.updateBikeBackendFirst(garageEntryId, updates)
    }
}
