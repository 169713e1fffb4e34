/*
 * Renders the LitPro overview destination, forwarding the engagement log service, the bike's
 * article id and the enabled flag as debug mode to RidingCoachLitProOverview.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class LitProOverviewContent(
    private val service: RidingCoachEngagementLogService,
    private val bike: BikeScreenState,
    private val enabled: Boolean,
    private val controller: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val articleId = bike.bike.articleId
        // The dismiss action gets this same service, so dismissing cancels its engagement timer
        // before popping the back stack.
        RidingCoachLitProOverview(
            riderCoachEngagementLogService = service,
            onDismiss = CoachDismissAction(service, controller),
            articleId = articleId,
            debugMode = enabled
        )
    }
}
