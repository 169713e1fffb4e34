/*
 * Handles a tap on the manage-subscription control by logging an analytics event tagged with the
 * article id, then opening this app's Play Store subscriptions page through the Compose URI
 * handler.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger

/**
 * Logs the plan change and opens the Play Store subscription-management page for this app.
 */
internal class ManageSubscriptionClick(
    private val analytics: AnalyticsLogger?,
    private val articleId: String,
    private val uriHandler: UriHandler,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // With a null logger no event is sent, but the page still opens.
        analytics?.log(
            "rider_change_subscription_plan",
            hashMapOf("articleId" to articleId),
        )
        uriHandler.openUri(
            "https://play.google.com/store/account/subscriptions?package=" +
                context.applicationContext.packageName
        )
    }
}
