/*
 * Forwards compressed-log deletion from DeleteCompressedLogAction to RidingCoachSyncService.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

internal class CoachSessionCallback(private val scope: Scope) : DeleteCompressedLogAction.LogDeleter {
    /**
     * A null compressedLog is passed through unchanged.
     */
    override suspend operator fun invoke(compressedLog: String?) {
        // The service is resolved from the scope on each call, so no instance is cached between
        // deletions.
        scope.get<RidingCoachSyncService>().deleteCompressedFile(compressedLog)
    }
}
