/*
 * Supplies cached log files for export by asking the sync service, resolved from the scope per
 * call, for a session's files; null passes through.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import java.io.File
import org.koin.core.scope.Scope

class LogFileLister(private val scope: Scope): ExportBclLogsAction.BclLogSource {
    override suspend fun getCachedBclLogs(filename: String): List<File>? {
        val rcSync: RidingCoachSyncService = scope.get()
        return rcSync.getSessionBclFiles(filename)
    }
}
