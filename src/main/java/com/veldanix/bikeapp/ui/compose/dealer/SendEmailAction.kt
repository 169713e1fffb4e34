/*
 * A click callback that passes the dealer's email address, as stored, together with the context to
 * DealerSelection's email helper.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import android.content.Context
import com.veldanix.bikeapp.model.dealerservice.Dealer

internal class SendEmailAction(
    private val dealer: Dealer,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val address = dealer.email
        DealerSelection.callSendEmail(context, address)
    }
}
