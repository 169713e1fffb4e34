/*
 * Implements the coded debug log cache by handing the bytes and bike id to
 * BikeLogService.saveCodedDebugLog, with the service resolved from the scope at each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.BikeLogService
import org.koin.core.scope.Scope

class LogSubmitAdapter(private val scope: Scope) : SyncSessionAction.CodedDebugLogCache {
    override fun saveCodedDebugLog(log: ByteArray, bikeId: String) {
        scope.get<BikeLogService>().apply { saveCodedDebugLog(log, bikeId) }
    }
}
