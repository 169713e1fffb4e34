/*
 * Implements local coded log deletion by calling flushPending on BikeLogService from the scope;
 * IOException is declared for Java callers.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.services.BikeLogService
import java.io.IOException
import org.koin.core.scope.Scope

class PendingUploadFlushAdapter(private val scope: Scope) : SyncSessionAction.CodedDebugLogDeleter {
    @Throws(IOException::class)
    override suspend fun deleteLocalCodedLogs() {
        scope.get<BikeLogService>().apply { flushPending() }
    }
}
