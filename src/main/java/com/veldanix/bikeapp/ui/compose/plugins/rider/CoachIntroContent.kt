/*
 * Renders the riding-coach intro destination by forwarding the bike state, continue callback,
 * intro-seen dispatcher and engagement log service to RidingCoachIntro. Its composable invoke
 * takes the navigation scope and back-stack entry, so an instance can serve as a destination's
 * content.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class CoachIntroContent(
    private val bike: BikeScreenState,
    private val onContinue: () -> Unit,
    private val persistIntroSeen: PersistServiceBookletIntroSeenDispatcher,
    private val service: RidingCoachEngagementLogService,
    private val controller: NavHostController,
    private val logger: AppLogger
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Dismissal goes through a new CoachIntroDismissAction on each composition, which runs
        // onIntro with this controller and logger.
        RidingCoachIntro(
            bike = bike,
            onContinue = onContinue,
            onDismiss = CoachIntroDismissAction(controller, logger),
            persistIntroSeen = persistIntroSeen,
            riderCoachEngagementLogService = service
        )
    }
}
