/*
 * Syncs a session's log files through RidingCoachSessionService, renaming the arguments on the
 * way: userId is passed as customerId and bikeEntryId as sessionName.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSessionService
import org.koin.core.scope.Scope

internal class RideUploadSource(private val scope: Scope) : ProcessSessionAction.LogFileSyncer {

    /**
     * The service is fetched from the scope on each call, and its Result is returned unchanged, so
     * failures reach the caller as they are.
     */
    override suspend fun syncLogFiles(
        logFiles: List<LogFile2>,
        userId: String,
        deviceId: String,
        bikeEntryId: String
    ): Result<SyncState> {
        // The second parameter of syncBclFiles keeps its default value.
        return scope.get<RidingCoachSessionService>().syncBclFiles(
            logFiles,
            customerId = userId,
            deviceId = deviceId,
            sessionName = bikeEntryId
        )
    }

}
