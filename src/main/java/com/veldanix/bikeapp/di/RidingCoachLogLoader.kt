package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

class RidingCoachLogLoader(private val scope: Scope): BclSyncProcessor.CachedLogReader {
    override suspend operator fun invoke(bclFileName: String): Result<List<LogFile2>> {
        val rcSync: RidingCoachSyncService = scope.get()
        // A null list becomes an empty one inside a success Result. Each file is read fully into memory, and
        // a read error throws instead of failing the Result.
        return Result.success(rcSync.getSessionBclFiles(bclFileName)
            ?.map { LogFile2(content = it.readBytes(), name = it.name) }.orEmpty()
        )
    }
}
