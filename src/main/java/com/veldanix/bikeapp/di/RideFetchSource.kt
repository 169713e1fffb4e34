/*
 * Uploads one cached session by id through RidingCoachSyncService, which is looked up in the held
 * scope on each call, not at construction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

internal class RideFetchSource(private val scope: Scope) : UploadCachedSessionsAction.SessionUploader {

    override suspend fun uploadSession(sessionId: String): Result<Unit> {
        return scope.get<RidingCoachSyncService>().uploadCachedSession(sessionId)
    }

}
