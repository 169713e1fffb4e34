package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.logResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dispatcher for [LoadRidingCoachConsent].
 *
 * While loading: the loading dialog is shown.
 * On success:    the consent URL and flag are stored and the screen is shown.
 * On failure:    an error is shown.
 */
class LoadRidingCoachConsentDispatcher(
    private val loadConsentAction: LoadRidingCoachConsent,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface LoadRidingCoachConsent {
        /**
         * The third element is ignored by this dispatcher; only the URL and flag are stored.
         */
        suspend fun loadConsent(): Result<Triple<String?, Boolean, Boolean>>
    }

    /**
     * Fire-and-forget wrapper. Call loadConsent directly to suspend until the dialog state
     * reflects the result.
     */
    fun launchLoadConsent() {
        coroutineScope.launch {
            loadConsent()
        }
    }

    suspend fun loadConsent() {
        logger?.info("[LoadRidingCoachConsentAction] dispatchSuspend")

        val screenViewState    = BikeAppState.instance.dialogState
        val dialogErrorState      = screenViewState.itemsState.loadingState

        // ── Show “loading” dialog ──────────────────────────────────────────────
        dialogErrorState.showDialog()

        // ── Call use-case ──────────────────────────────────────────────────────
        logger?.info("[LoadRidingCoachConsentAction] loadConsent")
        // Exactly one of onSuccess or onFailure runs, so the loading dialog is always replaced by
        // either the screen or an error.
        loadConsentAction.loadConsent()
            .logResult(logger, "[LoadRidingCoachConsentAction] loadConsent")
            .onSuccess { (consentUrl,consentEnabledFlag, _) ->
                // ── Success → store URL and flag ────
                screenViewState.itemsState.value = consentUrl
                // Both values are stored before showScreen, so the screen never shows with a stale
                // URL or flag.
                screenViewState.isEnabled = consentEnabledFlag

                // ── Close “loading” dialog ──────────────────────────────────────────────
                dialogErrorState.showScreen()

            }
            .onFailure {
                // ── Failure → show error ─────────────
                dialogErrorState
                    .showError(ErrorCode2.LOAD_RIDING_COACH_CONSENT)
            }
    }
}
