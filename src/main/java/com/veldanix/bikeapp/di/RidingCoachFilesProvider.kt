/*
 * Supplies LoadLogFilesAction with compressed riding-coach logs by resolving
 * RidingCoachSyncService on each call and returning its file list, which may be null, unchanged.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadLogFilesAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope
import java.io.File

internal class RidingCoachFilesProvider(private val scope: Scope) : LoadLogFilesAction.CompressedLogProvider {
    override suspend fun getLogFiles(): List<File>? {
        val service = scope.get<RidingCoachSyncService>()
        return service.getCompressedFiles()
    }
}
