/*
 * Back handler for the purchase screen that logs an engagement event tagged with the current
 * bike's article id, then runs the supplied onBack callback. When the log service is null, only
 * the logging is skipped.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

class PurchaseBackAction(
    private val engagementLog: RidingCoachEngagementLogService?,
    private val bikeScreenState: BikeScreenState,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Records the back press on the purchase screen before leaving it
        engagementLog?.logEvent(
            articleId = bikeScreenState.bike.articleId,
            eventName = "rc_purchase_back_pressed"
        )
        onBack()
    }
}
