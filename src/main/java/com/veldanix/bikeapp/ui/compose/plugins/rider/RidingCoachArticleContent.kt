/*
 * Drives RidingCoachSubscriptions from the bike screen. The article id comes from bikeState, and
 * each button callback is its own collaborator built from the injected controller, logger,
 * engagement service and close callback. Unlike the standalone pricing destination, every
 * dependency here is non-null, so nothing is silently skipped for a missing service.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

/**
 * Binds [ridingCoachSubscriptions] to the Rider Coach article screen,
 * composing the per-button collaborators ([PurchaseOpenAction],
 * [PurchaseBackAction], [PurchaseEventHandler]).
 */
internal class RidingCoachArticleContent(
    private val bikeState: BikeScreenState,
    private val purchaseAction: PurchaseRidingCoachAction,
    private val engagementLog: RidingCoachEngagementLogService,
    private val analyticsLogger: AnalyticsLogger,
    private val navController: NavHostController,
    private val appLogger: AppLogger,
    private val onClose: () -> Unit,
) {
    /**
     * Neither the scope nor the entry is used; the output depends only on bikeState and the
     * constructor fields.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        // Read from bikeState.bike each time this runs and passed through unchanged as the article
        // the subscriptions screen refers to.
        val articleId = bikeState.bike.articleId
        // New collaborator objects are created on every
        // recomposition, because none of them is remembered.
        RidingCoachSubscriptions(
            purchaseAction = purchaseAction,
            purchased = PurchaseOpenAction(navController, appLogger),
            backAction = PurchaseBackAction(engagementLog, bikeState, onClose),
            articleId = articleId,
            showRidingCoachConsent = PurchaseEventHandler(navController),
            engagementLogService = engagementLog,
            analytics = analyticsLogger,
        )
    }
}
