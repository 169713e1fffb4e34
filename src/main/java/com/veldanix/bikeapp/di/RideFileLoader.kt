/*
 * Loads the cached log files of a session through RidingCoachSyncService, which is resolved from
 * the held scope on each call, and reads each file fully into memory as a LogFile2 named after the
 * file.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope
import java.io.File

internal class RideFileLoader(private val scope: Scope) : ProcessSessionAction.CachedLogFilesSource {

    override suspend fun fetchCachedLogFiles(sessionId: String): Result<List<LogFile2>> {
        val fileList = scope.get<RidingCoachSyncService>().getSessionBclFiles(sessionId)?.map { file: File ->
            LogFile2(file.readBytes(), file.name)
        }.orEmpty()
        // A null file list gives success with an empty list, never a failure.
        return Result.success(fileList)
    }

}
