package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

class RidingCoachLogLoader(private val scope: Scope): BclSyncProcessor.CachedLogReader {
    override suspend fun readCachedBclFiles(sourceDeviceUdid: String): Result<List<LogFile2>?> {
        val rcSync: RidingCoachSyncService = scope.get()
        // A null list stays null inside a success Result. Each file is read fully into memory, and
        // a read error throws instead of failing the Result.
        return Result.success(rcSync.getBclFiles(sourceDeviceUdid)
            ?.map { LogFile2(log = it.readBytes(), filename = it.name) }
        )
    }
}
