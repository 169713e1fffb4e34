package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSessionService
import org.koin.core.scope.Scope

class RidingCoachUploader(private val scope: Scope): BclSyncProcessor.RcSessionSyncer {
    override suspend operator fun invoke(
        logs: List<LogFile2>,
        missingFilesList: List<String>?,
        userId: String,
        deviceId: String,
        garageEntryId: String
    ): Result<SyncState> {
        // The service is resolved per call. A null missingFilesList is passed through, and the
        // service's Result is returned unwrapped.
        val rcSync: RidingCoachSessionService = scope.get()
        return rcSync.syncBclFiles(logs, missingFilesList, userId, deviceId, garageEntryId)
    }
}
