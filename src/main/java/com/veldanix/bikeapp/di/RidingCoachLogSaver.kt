/*
 * Queues a log's bytes under its file name with the riding coach sync service, resolved from the
 * scope on every write.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

class RidingCoachLogSaver(private val scope: Scope): BclSyncProcessor.CacheLogWriter {
    override operator fun invoke(filename: String, log: ByteArray) {
        val rcSync: RidingCoachSyncService = scope.get()
        rcSync.queueBclFile(filename, log)
    }
}
