/*
 * A single shared dealer consumer that ignores its dealer and does nothing.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import com.veldanix.bikeapp.model.dealerservice.Dealer

internal object DealerNoOpConsumer : (Dealer) -> Unit {
    override fun invoke(dealer: Dealer) {
    }
}
