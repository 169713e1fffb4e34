/*
 * Callback that opens the rc_leaderboard_consent route on the held controller, which must contain
 * that route.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

internal class OpenLeaderboardConsentAction(
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        controller.navigate("rc_leaderboard_consent")
    }
}
