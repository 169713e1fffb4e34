/*
 * Another dealer consumer; invoking it discards the dealer with no effect.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import com.veldanix.bikeapp.model.dealerservice.Dealer

internal object NoOpDealerConsumerAlt : (Dealer) -> Unit {
    override fun invoke(dealer: Dealer) {
    }
}
