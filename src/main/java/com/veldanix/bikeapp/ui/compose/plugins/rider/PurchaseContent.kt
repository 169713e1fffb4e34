/*
 * Renders the pricing destination by forwarding the flow's collaborators to
 * RidingCoachSubscriptions. Choosing a plan is turned into a navigation to consent through
 * NavigateToConsent, which puts the plan name in the route. A finished purchase triggers
 * EmptyAction, so this screen takes no step of its own after buying.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

/**
 * Inlines the pricing screen body for the `rc_iap` destination. Setup/lifecycle
 * is owned by [RidingCoachPurchase].
 */
internal class PurchaseContent(
    private val purchaseAction: PurchaseRidingCoachAction?,
    private val onBack: () -> Unit,
    private val engagementLog: RidingCoachEngagementLogService?,
    private val analytics: AnalyticsLogger?,
    private val controller: NavHostController,
) {
    /**
     * Both parameters exist only to match the destination's content lambda; the output depends on
     * the constructor fields alone.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        // The method reference binds a fresh NavigateToConsent to controller on each composition.
        RidingCoachSubscriptions(
            purchaseAction = purchaseAction,
            purchased = EmptyAction,
            backAction = onBack,
            articleId = "",
            showRidingCoachConsent = NavigateToConsent(controller)::onPlanSelected,
            engagementLogService = engagementLog,
            analytics = analytics,
        )
    }
}
