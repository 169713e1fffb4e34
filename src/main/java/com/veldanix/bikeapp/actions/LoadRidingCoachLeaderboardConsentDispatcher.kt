/*
 * Loads the riding coach leaderboard consent and mirrors its progress in
 * BikeAppState.instance.alertState. launchLoadLeaderboardConsent runs loadLeaderboardConsent in
 * the held scope, which shows the loading dialog, calls the injected action, and then either
 * stores the URL and flag and shows the screen, or shows an error. Both states are read into
 * locals once per call, so each branch updates the same objects that showed the dialog.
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

class LoadRidingCoachLeaderboardConsentDispatcher(
    private val loadConsentAction: LoadRidingCoachLeaderboardConsent,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface LoadRidingCoachLeaderboardConsent {
        suspend fun loadLeaderboardConsent(): Result<Pair<String?, Boolean>>
    }

    fun launchLoadLeaderboardConsent() {
        coroutineScope.launch {
            loadLeaderboardConsent()
        }
    }

    suspend fun loadLeaderboardConsent() {
        logger?.info("[LoadRidingCoachLeaderboardConsentAction] dispatchSuspend")

        val screenViewState = BikeAppState.instance.alertState
        val dialogErrorState = screenViewState.itemsState.loadingState

        dialogErrorState.showDialog()

        logger?.info("[LoadRidingCoachLeaderboardConsentAction] loadConsent")
        loadConsentAction.loadLeaderboardConsent()
            .logResult(logger, "[LoadRidingCoachLeaderboardConsentAction] loadConsent")
            .onSuccess { (consentUrl, cdnjsEnabledFlag) ->
                screenViewState.itemsState.value = consentUrl
                // The second value of the pair goes into isLoading; a null URL is stored as it is.
                screenViewState.isLoading = cdnjsEnabledFlag
                dialogErrorState.showScreen()
            }
            .onFailure {
                // Only a failed Result gets here, so no URL or flag is written on this path.
                dialogErrorState.showError(ErrorCode2.LOAD_RIDING_COACH_LEADERBOARD_CONSENT)
            }

    }
}
