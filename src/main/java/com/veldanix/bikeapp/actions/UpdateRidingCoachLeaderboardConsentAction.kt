/*
 * Sends a user's leaderboard consent choice through an injected updater on a coroutine and shows
 * the outcome in the shared alert state. A dialog is shown first, then the updater's Result is
 * awaited, and then either the screen or an error is shown.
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

class UpdateRidingCoachLeaderboardConsentAction(
    private val updateRidingCoachLeaderboardConsent: RidingCoachLeaderboardConsentUpdater,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    fun dispatchLeaderboardConsent(
        userId: String?,
        accepted: Boolean,
    ) {
        // Each call starts its own coroutine on the given scope, which runs on the main dispatcher
        // by default, so overlapping calls are not serialized.
        coroutineScope.launch {
            logger?.info("[UpdateRidingCoachLeaderboardConsentAction] dispatch: accepted = $accepted")

            val uiState = BikeAppState.instance.alertState
            // The dialog is shown before the suspend call, so it stays visible while the update is
            // awaited.
            uiState.screenState.showDialog()

            logger?.info("[UpdateRidingCoachLeaderboardConsentAction] updateRidingCoachLeaderboardConsent")
            val updateUserConsentResult =
                updateRidingCoachLeaderboardConsent.updateConsent(userId, accepted).logResult(
                    logger,
                    "[UpdateRidingCoachLeaderboardConsentAction] updateRidingCoachLeaderboardConsent",
                )
            if (updateUserConsentResult.isSuccess) {
                uiState.isLoading = accepted
                uiState.screenState.showScreen()
            }
            // On failure, an error code replaces the dialog, and the exception itself is not
            // passed to showError.
            updateUserConsentResult.exceptionOrNull()?.let {
                uiState.screenState.showError(ErrorCode2.updateLeaderboardConsentFailed())
            }

            logger?.info("[UpdateRidingCoachLeaderboardConsentAction] dispatch finished")
        }
    }

    interface RidingCoachLeaderboardConsentUpdater {
        suspend fun updateConsent(
            userId: String?,
            accepted: Boolean,
        ): Result<Unit>
    }
}
