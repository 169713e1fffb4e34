/*
 * Composable route for the leaderboard consent screen of the current bike. Each time it is
 * invoked, it reads the article id from the shared screen state to use as the label. It passes the
 * load and update consent actions through unchanged.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachLeaderboardConsent

internal class RidingCoachConsentRoute(
    private val bikeScreenState: BikeScreenState,
    private val updateConsent: UpdateRidingCoachLeaderboardConsentAction,
    private val loadConsent: LoadRidingCoachLeaderboardConsentDispatcher,
    private val navController: NavHostController,
    private val syncSession: SyncSessionAction,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Back and retry receive two different action classes built from the same controller, sync
        // action and screen state, so what each button does is decided inside those classes.
        RidingCoachLeaderboardConsent(
            onBack = PopAndDismissAction(navController, syncSession, bikeScreenState),
            onRetry = PopAndDismissAltAction(navController, syncSession, bikeScreenState),
            label = bikeScreenState.bike.articleId,
            updateConsent = updateConsent,
            loadConsentAction = loadConsent
        )
    }
}
