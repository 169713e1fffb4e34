/*
 * Implements the debug log file cache by passing the bytes and bike id to
 * BikeLogService.saveDebugLog, with the service resolved at each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.BikeLogService
import org.koin.core.scope.Scope

class LogUploadAdapter(private val scope: Scope) : SyncSessionAction.DebugLogFileCache {
    override fun saveDebugLog(log: ByteArray, bikeId: String) {
        scope.get<BikeLogService>().apply { saveDebugLog(log, bikeId) }
    }
}
