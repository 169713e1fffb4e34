/*
 * Implements the compressed BCL cache by queueing each named compressed log with
 * RidingCoachSyncService, which is resolved from the Koin scope on each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

class LogFileSendAdapter(private val scope: Scope) : SyncSessionAction.CompressedBclCache {
    override fun saveCompressedBcl(logFilename: String, log: ByteArray) {
        scope.get<RidingCoachSyncService>()
            .apply { queueCompressedFile(logFilename, log) }
    }
}
