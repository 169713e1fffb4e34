/*
 * Opens a dealer's website through the Compose URI handler and does nothing when the dealer has no
 * URL.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.ui.platform.UriHandler
import com.veldanix.bikeapp.model.dealerservice.Dealer

internal class OpenWebsiteAction(
    private val dealer: Dealer,
    private val uriHandler: UriHandler,
) : () -> Unit {
    override fun invoke() {
        val site = dealer.websiteUrl?.takeIf { value -> value.contains("http") }
            ?: dealer.websiteUrl?.let { url -> "https://$url" }
        site?.let { url -> uriHandler.openUri(url) }
    }
}
