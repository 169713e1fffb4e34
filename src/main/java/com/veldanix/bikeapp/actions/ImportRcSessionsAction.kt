/*
 * Fetches a list of remote session ids and, for each one, builds a sync key from the user id held
 * in form state and the session id, then looks up that key's status. Each session that is not
 * deleted gets a record in the shared app state, created or updated, and that record is passed to
 * the persister. The shared service state shows progress: it is reset and a dialog is shown first,
 * then either the screen (after the fetch succeeds) or an error (when the fetch fails). The fetch,
 * the status lookup and persistence come in as interfaces. startImport runs the whole flow in a
 * coroutine scope that defaults to the main dispatcher.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.veldanix.bikeapp.util.findOrAddItem
import com.veldanix.bikeapp.util.logResult
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImportRcSessionsAction(
    private val getSessionsFromBackend: SessionFetcher,
    private val persistSession: SessionPersister,
    private val loadStatusFromLitpro: StatusLoader,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
 ) {

    interface SessionFetcher {
        suspend fun fetch(): Result<List<String>>
    }
    interface SessionPersister {
        fun persist(state: SyncState)
    }
    interface StatusLoader {
        data class ResultData(val status: SyncRowStatus, val syncTime: Date)
        suspend fun loadStatus(litproSyncId: String): Result<ResultData>
    }

    /**
     * Each early return skips only this session: no record is touched and the caller's loop moves
     * on to the next id.
     */
    private suspend fun importSession(sessionId: String) {
        logger?.info("[ImportRcSessionsFromBackendAction] process remote session $sessionId")

        // takeIf maps an empty cleaned input to null, so an empty user id stops this session just
        // as a missing one would; the input is read again for every session.
        val userId = BikeAppState.instance.formState.getCleanInput().takeIf { it.isNotEmpty() }
        if (userId == null) {
            logger?.error("[ImportRcSessionsFromBackendAction] user id null")
            return
        }
        val litproSyncId = RidingCoachUtils.buildSyncKey(userId, sessionId)
        // deviceUdid is used only in the log line below.
        val deviceUdid = RidingCoachUtils.stripTimestampSuffix(litproSyncId)
        logger?.info("[ImportRcSessionsFromBackendAction] remote session properties: litproSyncId=$litproSyncId, ktmSyncId=$sessionId, deviceUDID=$deviceUdid")

        logger?.info("[ImportRcSessionsFromBackendAction] loadStatusFromLitpro litproSyncId=$litproSyncId")
        val result = loadStatusFromLitpro.loadStatus(litproSyncId)
        // logResult logs the lookup outcome, and getOrNull turns a failed lookup into null, which
        // returns without creating a record.
        val status = result.logResult(logger, "[ImportRcSessionsFromBackendAction] loadStatusFromLitpro") { "status=${it.status}, syncTime=${it.syncTime}" }.getOrNull() ?: return
        if (status.status == SyncRowStatus.DELETED) {
            logger?.warning("[ImportRcSessionsFromBackendAction] ignore deleted session")
            return
        }

        // Records are matched by litproSyncId, so importing the same session twice reuses one
        // record instead of adding a duplicate; the last lambda maps the looked-up status onto
        // uploadStatus.
        val state = BikeAppState.instance.records.findOrAddItem( { it.litproSyncId == litproSyncId },
             { SyncState(litproSyncId) },
             { state ->
                 state.uploadStatus = when (status.status) {
                     // A session listed by the backend but never uploaded to Litpro already sits on the KTM backend
                     SyncRowStatus.NEVER_UPLOADED -> ProcessingStatus.UPLOADED_TO_KTM_BACKEND
                     SyncRowStatus.NEEDS_TRACK_SETUP -> ProcessingStatus.NEEDS_TRACK_SETUP
                     SyncRowStatus.PROCESSING -> ProcessingStatus.PROCESSING
                     SyncRowStatus.COMPLETE -> ProcessingStatus.COMPLETE
                     else -> ProcessingStatus.NOT_UPLOADED
                 }
             })
        logger?.info("[ImportRcSessionsFromBackendAction] persistSession")
        persistSession.persist(state)
    }

    suspend fun importSessions() {
        val serviceState = BikeAppState.instance.serviceState
        // Resetting before showing the dialog clears whatever a previous import left in the
        // service state.
        serviceState.reset()
        serviceState.showDialog()

        logger?.info("[ImportRcSessionsFromBackendAction] dispatch")

        logger?.info("[ImportRcSessionsFromBackendAction] getSessionsFromBackend")
        val sessions = getSessionsFromBackend.fetch().logResult(logger, "[ImportRcSessionsFromBackendAction] getSessionsFromBackend")
        // A Result holds either a value or an exception, so only one of these two blocks runs;
        // showScreen runs after every id is processed, even when some were skipped.
        sessions.getOrNull()?.let { sessionIds ->
            logger?.info("[ImportRcSessionsFromBackendAction] received ${sessionIds.size} session from backend: $sessionIds")
            sessionIds.forEach { importSession(it) }
            serviceState.showScreen()
        }
        sessions.exceptionOrNull()?.let { err ->
            logger?.warning("[ImportRcSessionsFromBackendAction] failed to get sessions from backend: $err")
            serviceState.showError(ErrorCode2.accessor.import, err)
        }

        logger?.info("[ImportRcSessionsFromBackendAction] dispatch finished")
    }

    fun startImport() {
        // launch returns at once, so callers of startImport do not wait for the import to finish.
        coroutineScope.launch {
            importSessions()
        }
    }
}
