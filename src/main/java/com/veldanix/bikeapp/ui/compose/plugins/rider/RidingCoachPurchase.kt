package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

/** Initial start-destination route for the purchase flow. */
private const val ROUTE = "rc_iap"

/**
 * Self-contained Riding Coach purchase flow. Owns a NavHost with two
 * destinations:
 * - `rc_iap` — initially starts here, shows pricing (RidingCoachSubscriptions)
 * - `consent` — navigated to on plan select; shows consent (RidingCoachConsent)
 *
 * On confirm from consent, pops back to pricing, then calls PurchaseRidingCoachAction.
 */
@Composable
fun RidingCoachPurchase(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    controller: NavHostController = rememberNavController(),
    consentUpdater: UpdateRidingCoachConsentAction? = null,
    loadConsent: LoadRidingCoachConsentDispatcher? = null,
    purchaseAction: PurchaseRidingCoachAction? = null,
    engagementLog: RidingCoachEngagementLogService? = null,
    analytics: AnalyticsLogger? = null,
) {
    // The start destination is `rc_iap`. Both destinations get the same controller, so their
    // navigation stays inside this host.
    NavHost(navController = controller, startDestination = ROUTE, modifier = modifier) {
        // Inside `composable`, `this` is the AnimatedContentScope and `it` is the back-stack
        // entry.
        composable(ROUTE) {
            PurchaseContent(
                purchaseAction = purchaseAction,
                onBack = onBack,
                engagementLog = engagementLog,
                analytics = analytics,
                controller = controller,
            )(this, it)
        }
        // This route string must match the one built in NavigateToConsent, `consent?plan=<enum
        // name>`. Otherwise selecting a plan cannot reach this destination.
        composable(
            route = "consent?plan={plan}",
            arguments = listOf(navArgument("plan", NonNullPlanArgument::configure)),
        ) {
            // Any of the nullable dependencies may be null here. ConsentScreen and its actions
            // skip work that needs a missing one.
            ConsentScreen(
                consentUpdater = consentUpdater,
                loadConsent = loadConsent,
                controller = controller,
                purchaseAction = purchaseAction,
            )(this, it)
        }
    }
}
