package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.RidingCoachUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Action to delete a New Riding Coach Session.
 * There are 4 different deletions:
 * 1) Delete a cached session from the RidingCoachCache (use case: local session, no litproSyncId)
 * 2) Delete a session in the backend
 * 3) Delete a session in Litpro
 * 4) Delete the session in the RidingCoachCache and in the BikeApp records
 */
class DeleteRcSessionAction(
    private val deleteSessionInBackend: BackendSessionDeleter,
    private val deleteSessionInLitpro: LitproSessionDeleter,
    private val deleteRealmObjectAndCachedBcls: RealmSessionDeleter,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    /**
     * Returns immediately. The deletion runs in its own coroutine on the scope.
     */
    fun deleteSession(
        syncState: SyncState? = null,
        litproSyncId: String,
        alreadyDeletedInLitpro: Boolean = false,
    ) {
        coroutineScope.launch {
            deleteRcSession(syncState, litproSyncId, alreadyDeletedInLitpro)
        }
    }

    private suspend fun deleteRcSession(
        syncState: SyncState? = null,
        litproSyncId: String,
        alreadyDeletedInLitpro: Boolean,
    ) {
        val profileState = BikeAppState.instance.profileState
        // The dialog stays up until a branch below calls showScreen or showError.
        profileState.showDialog()

        logger?.info("[DeleteRcSessionAction] dispatch litproSyncId=$litproSyncId, alreadyDeletedInLitpro=$alreadyDeletedInLitpro")
        // An empty id marks a session that exists only locally, so it is found through syncState
        // rather than by id.
        if (litproSyncId.isEmpty()) {
            // Delete a ridingCoachSession from the Realm ridingCoachSessions
            // use case: local session, no litproSyncId
            val result = deleteRealmObjectAndCachedBcls.deleteCachedSession(null, syncState)
            if (result.isSuccess) {
                BikeAppState.instance.records.removeIf(SharedSessionFilter(syncState))
                profileState.showScreen()
            }
            result.exceptionOrNull()?.let {
                logger?.info("[DeleteRcSessionAction] delete session locally failed")
                profileState.showError(ErrorCode2.deleteSessionLocallyFailed(), it)
            }
        } else {
            // 1) Delete a session in the backend
            logger?.info("[DeleteRcSessionAction] deleteSessionInBackend litproSyncId=$litproSyncId")
            // Only the backend receives the normalized id. Litpro, the cache and the records
            // filter all use litproSyncId as passed.
            val deleteSessionInBackendResult =
                deleteSessionInBackend.deleteSessionInBackend(
                        RidingCoachUtils.normalizeSyncId(litproSyncId),
                    ).logResult(logger, "[DeleteRcSessionAction] deleteSessionInBackend")
            // Litpro and local deletion run only after the backend delete succeeds. If it fails,
            // nothing else is deleted and only the backend error is shown.
            if (deleteSessionInBackendResult.isSuccess) {
                // 2) Delete a session in Litpro
                if (!alreadyDeletedInLitpro) {
                    logger?.info("[DeleteRcSessionAction] deleteSessionInLitpro litproSyncId=$litproSyncId")
                    val deleteSessionInLitproResult =
                        deleteSessionInLitpro.deleteSessionInLitpro(litproSyncId)
                            .logResult(logger, "[DeleteRcSessionAction] deleteSessionInLitpro")
                    // A Litpro failure is reported but does not stop the local deletion below.
                    deleteSessionInLitproResult.exceptionOrNull()?.let {
                        logger?.info("[DeleteRcSessionAction] delete session in litpro backend failed")
                        profileState.showError(ErrorCode2.deleteSessionInLitproFailed(), it)
                    }
                }
                // 3) Delete the session in the RidingCoachCache and in the BikeApp records
                logger?.info("[DeleteRcSessionAction] deleteRealmObjectAndCachedBcls litproSyncId=$litproSyncId")
                val result = deleteRealmObjectAndCachedBcls.deleteCachedSession(litproSyncId, null)
                if (result.isSuccess) {
                    BikeAppState.instance.records.removeIf(SessionSyncIdFilter(litproSyncId))
                    profileState.showScreen()
                }
                result.exceptionOrNull()?.let {
                    logger?.info("[DeleteRcSessionAction] delete session locally failed")
                    profileState.showError(ErrorCode2.deleteSessionLocallyFailed(), it)
                }
            }
            deleteSessionInBackendResult.exceptionOrNull()?.let {
                // Show an error if deleting in the backend failed
                logger?.info("[DeleteRcSessionAction] delete session in ktm backend failed")
                profileState.showError(ErrorCode2.deleteSessionInBackendFailed(), it)
            }
        }

        logger?.info("[DeleteRcSessionAction] dispatch finished")
    }

    interface BackendSessionDeleter {
        suspend fun deleteSessionInBackend(litproSyncId: String): kotlin.Result<Unit>
    }

    interface LitproSessionDeleter {
        suspend fun deleteSessionInLitpro(litproSyncId: String): kotlin.Result<Unit>
    }

    interface RealmSessionDeleter {
        // deletes the realm object and the cached bcls of a session,
        // identified by litproSyncId or, if litproSyncId is null, by syncState
        fun deleteCachedSession(
            litproSyncId: String?,
            syncState: SyncState?,
        ): kotlin.Result<Unit>
    }

    /**
     * Checks if the LogLines from the SyncState are contained in the RidingCoachSession
     * or if the LogLines from the RidingCoachSession are contained in the SyncState
     */
    private class SharedSessionFilter(
        private val syncState: SyncState?,
    ) : (SyncState) -> Boolean {
        override operator fun invoke(ridingCoachSessions: SyncState): Boolean {
            // With a null syncState this list is empty. An empty list on either side matches
            // no record, since every list would contain it.
            val syncStateLogLines = syncState?.logLines ?: emptyList()
            val ridingCoachSessionsLogLines = ridingCoachSessions.logLines
            if (syncStateLogLines.isEmpty() || ridingCoachSessionsLogLines.isEmpty()) return false

            // Containment in either direction counts. For example, [a, b] and [a, b, c] match,
            // while [a, b] and [b, c] do not.
            val list1SupersetOfList2 = ridingCoachSessionsLogLines.containsAll(syncStateLogLines)
            val list2SupersetOfList1 = syncStateLogLines.containsAll(ridingCoachSessionsLogLines)
            return (list1SupersetOfList2 || list2SupersetOfList1)
        }
    }

    /**
     * Checks if the litproSyncId from a SyncState is equal to this litproSyncId
     */
    private class SessionSyncIdFilter(
        private val syncId: String,
    ) : (SyncState) -> Boolean {
        /**
         * Plain string equality against the id as given, not its normalized form.
         */
        override fun invoke(syncState: SyncState): Boolean = syncState.litproSyncId == syncId
    }
}
