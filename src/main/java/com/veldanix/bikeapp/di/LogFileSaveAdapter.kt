/*
 * Implements the BCL file cache by queueing each named log with RidingCoachSyncService, which is
 * resolved from the Koin scope on each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

class LogFileSaveAdapter(private val scope: Scope) : SyncSessionAction.BclFileCache {
    override fun saveBclFile(logFilename: String, log: ByteArray) {
        scope.get<RidingCoachSyncService>().apply { queueBclFile(logFilename, log) }
    }
}
