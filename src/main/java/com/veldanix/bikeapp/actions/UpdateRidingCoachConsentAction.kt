/*
 * Sends a riding coach consent choice through ConsentUpdater on a coroutine and mirrors the
 * outcome in BikeAppState.dialogState. dispatchConsent shows the dialog state, waits for
 * updateConsent and logs the result with logResult. On success it stores accepted in isEnabled and
 * shows the screen; on failure it shows error code17223.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.logResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateRidingCoachConsentAction(
    private val updateRidingCoachConsent: ConsentUpdater,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /**
     * Implementations report the outcome as a Result. A failed Result leaves isEnabled at its
     * previous value.
     */
    interface ConsentUpdater {
        suspend fun updateConsent(accepted: Boolean): Result<Unit>
    }

    /**
     * The Job is not returned, so callers cannot wait for or cancel a single update. With the
     * default scope it runs on the main dispatcher.
     */
    fun dispatchConsent(accepted: Boolean) {
        coroutineScope.launch {
            logger?.info("[UpdateRidingCoachConsentAction] dispatch: accepted = $accepted")

            val state = BikeAppState.instance
            val dialogState = state.dialogState

            dialogState.screenState.showDialog()

            logger?.info("[UpdateRidingCoachConsentAction] updateRidingCoachConsent")
            val result = updateRidingCoachConsent.updateConsent(accepted)
                .logResult(logger, "[UpdateRidingCoachConsentAction] updateRidingCoachConsent")

            if (result.isSuccess) {
                dialogState.isEnabled = accepted
                dialogState.screenState.showScreen()
            }

            result.exceptionOrNull()?.let { dialogState.screenState.showError(ErrorCode2.code17223) }

            logger?.info("[UpdateRidingCoachConsentAction] dispatch finished")
        }
    }
}
