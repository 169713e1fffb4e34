/*
 * Composable route for the remote session list of the current bike. Each time it composes, it
 * reads the article id from the shared screen state and hands it, with the backend service and
 * engagement log, to the session screen. That screen's back callback pops the navigation stack.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class RidingCoachSessionsRoute(
    private val bikeScreenState: BikeScreenState,
    private val backendService: RidingCoachBackendService,
    private val engagementLog: RidingCoachEngagementLogService,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val articleId = bikeScreenState.bike.articleId
        RidingCoachRemoteSessions(
            articleId = articleId,
            backendService = backendService,
            engagementLog = engagementLog,
            back = SessionsBackAction(navController),
        )
    }
}
