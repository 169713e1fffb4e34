/*
 * Removes a locally cached session. It finds the Realm record either by LitPro sync id or by the
 * log file names of a sync state, deletes that session's files through the sync service, and then
 * deletes the record.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.scope.Scope

/**
 * Deletes session files via [RidingCoachSyncService.deleteSessionFiles]
 * and removes the Realm record.
 */
class LocalSessionDeleteCallback(
    private val rcSessionRepository: RCSessionRepository,
    private val scope: Scope,
) : DeleteRcSessionAction.RealmSessionDeleter {

    override fun deleteCachedSession(
        litproSyncId: String?,
        sessionState: SyncState?,
    ): Result<Unit> {
        // The sync id takes precedence, so when both arguments are set, sessionState is ignored.
        return when {
            litproSyncId != null -> {
                // If no record is found, a failure is returned at once and no file is touched.
                val session = rcSessionRepository.getSessionByLitproSyncId(litproSyncId)
                    ?: return Result.failure(Exception("No session for deletion was found for litproSyncId $litproSyncId"))
                val deleteResult = scope.get<RidingCoachSyncService>().deleteSessionFiles(session)
                // The record is removed only after its files were deleted, so a failed file
                // deletion leaves the record in place. The file result is returned in either case.
                if (deleteResult.isSuccess) rcSessionRepository.deleteSessionBySyncId(litproSyncId)
                deleteResult
            }
            sessionState != null -> {
                // In this branch the session is matched by the state's logLines and removed as the
                // found object, not by id.
                val session = rcSessionRepository.getSessionByFilenames(filenames = sessionState.logLines)
                    ?: return Result.failure(Exception("no session for deletion was found for filenames"))
                val deleteResult = scope.get<RidingCoachSyncService>().deleteSessionFiles(session)
                if (deleteResult.isSuccess) rcSessionRepository.deleteSession(session)
                deleteResult
            }
            else -> Result.failure(Exception("couldn't delete local session because both litproSyncId and sessionState was null"))
        }
    }
}
