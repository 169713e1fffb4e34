/*
 * Reconciles each locally recorded riding session with its status in litpro. dispatch launches one
 * coroutine that walks BikeAppState.instance.records newest first and awaits syncSession for each
 * in turn. syncSession loads the litpro status and, on success, takes one of three paths: it
 * pushes an upload-completed status back to litpro, deletes the session, or copies the litpro
 * status into uploadStatus. It then persists the session. Litpro access, storage and deletion are
 * all injected through the constructor.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.logResult
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The scope defaults to the main dispatcher with a fresh Job, and callers can pass their own scope
 * to control where dispatch runs.
 */
class RootMenuEntry(
    private val loadStatusFromLitpro: StatusLoader,
    private val updateStatusInLitpro: StatusUpdater,
    private val persistSession: SessionPersister,
    private val deleteRcSessionAction: DeleteRcSessionAction,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    /**
     * syncSession reads only the status of ResultData; syncTime appears only in the log line.
     */
    interface StatusLoader {
        data class ResultData(val status: SyncRowStatus, val syncTime: Date)

        suspend fun loadStatus(litproSyncId: String): Result<ResultData>
    }

    interface StatusUpdater {
        fun updateStatus(status: KTMSyncManager.KTMSessionUploadStatus, deviceUdid: String, syncRowTimestamp: Long)

    }

    interface SessionPersister {
        fun persistSession(sessionState: SyncState)
    }

    /**
     * Reconciles a single session. A failed load leaves the session unchanged and unpersisted,
     * because all of the work sits inside onSuccess.
     */
    private suspend fun syncSession(
        sessionState: SyncState,
    ) {
        // Sessions whose files are missing are not synced.
        if (sessionState.uploadStatus == ProcessingStatus.FILES_MISSING) return

        val sessionId = sessionState.litproSyncId

        logger?.info("[SyncSessionsStateWithLitproAction] process session $sessionId")

        logger?.info("[SyncSessionsStateWithLitproAction] loadStatusFromLitpro litproSyncId=$sessionId")

        loadStatusFromLitpro.loadStatus(sessionId)
            .logResult(logger, "[SyncSessionsStateWithLitproAction] loadStatusFromLitpro") {
                "status=${it.status}, syncTime=${it.syncTime}"
            }
            .onSuccess { result ->
                val litproStatus = result.status

                val rcStatus = sessionState.uploadStatus

                if (rcStatus == ProcessingStatus.UPLOADED_TO_KTM_BACKEND && litproStatus == SyncRowStatus.NEVER_UPLOADED) {

                    // The local session is already uploaded but litpro doesn't know yet:
                    // only the upload status in litpro is updated.

                    logger?.info("[SyncSessionsStateWithLitproAction] litpro status is never uploaded but session state is uploaded -> update status in litpro")

                    // The device id and the sync-row timestamp are both derived from the same
                    // litproSyncId by RidingCoachUtils.
                    val deviceUdid = RidingCoachUtils.stripTimestampSuffix(sessionId)
                    val syncRowTimestamp = RidingCoachUtils.parseLitproTimestamp(sessionId)

                    val newStatus = KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED

                    logger?.info("[SyncSessionsStateWithLitproAction] updateStatusInLitpro status=${newStatus.name}, deviceUDID=$deviceUdid, syncRowTimestamp=$syncRowTimestamp")

                    updateStatusInLitpro.updateStatus(
                        newStatus,
                        deviceUdid,
                        syncRowTimestamp
                    )
                } else if (litproStatus == SyncRowStatus.DELETED) {

                    // The session is deleted with true as the third argument, and it is still
                    // persisted afterwards, as in the other branches.
                    logger?.info("[SyncSessionsStateWithLitproAction] session $sessionId already deleted in litpro -> trigger session delete")

                    deleteRcSessionAction.deleteSession(
                        sessionState,
                        sessionId,
                        true
                    )

                } else {
                    // This branch is reached for every other pairing. For example, local
                    // PROCESSING with litpro NEVER_UPLOADED becomes UPLOADED_TO_KTM_BACKEND, and
                    // any litpro status outside the four listed throws Error.
                    val newSessionStatus = when (litproStatus) {
                        SyncRowStatus.NEVER_UPLOADED -> ProcessingStatus.UPLOADED_TO_KTM_BACKEND
                        SyncRowStatus.NEEDS_TRACK_SETUP -> ProcessingStatus.NEEDS_TRACK_SETUP
                        SyncRowStatus.PROCESSING -> ProcessingStatus.PROCESSING
                        SyncRowStatus.COMPLETE -> ProcessingStatus.COMPLETE
                        else -> throw Error("not possible")
                    }

                    // The record object from BikeAppState.instance.records is mutated in place, so
                    // the change is visible there before it is persisted.
                    sessionState.uploadStatus = newSessionStatus

                    logger?.info("[SyncSessionsStateWithLitproAction] session state in litpro is ${litproStatus.name} -> updated session state to ${sessionState.uploadStatus.name}")
                }

                logger?.info("[SyncSessionsStateWithLitproAction] persistSession")

                // Runs after every successful load, whichever branch was taken.
                persistSession.persistSession(sessionState)
            }
    }


    /**
     * Returns immediately while the launched coroutine does the work, so repeated calls start
     * overlapping runs over the same records.
     */
    fun dispatch() {
        coroutineScope.launch {
            logger?.info("[SyncSessionsStateWithLitproAction] dispatch")

            // Newest sessions first
            val activeSessions = BikeAppState.instance.records
                .sortedByDescending { RidingCoachUtils.parseLitproTimestamp(it.litproSyncId) }

            // Sessions are synced one after another, because each syncSession suspends until its
            // load completes; for example, timestamps 200 and 100 are handled in that order.
            for (session in activeSessions) {
                syncSession(session)
            }

            logger?.info("[SyncSessionsStateWithLitproAction] dispatch finished")
        }
    }
}

/** The log tags and its callers name this action SyncSessionsStateWithLitproAction. */
typealias SyncSessionsStateWithLitproAction = RootMenuEntry
