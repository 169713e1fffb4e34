/*
 * A click handler that toggles a dealer's preferred status: if the dealer is preferred it is
 * cleared, otherwise the given dealer is dispatched for storing.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer

internal class DealerActionClick(
    private val isPreferred: Boolean,
    private val clearAction: PreferredDealerClearer?,
    private val dealer: Dealer?,
    private val storeAction: StorePreferredDealerAction?,
) : () -> Unit {
    override fun invoke() {
        if (isPreferred) {
            clearAction?.clearPreferredDealer()
        } else {
            // Nothing happens when the dealer or the store action is null; likewise a null clear
            // action above makes the call a no-op.
            dealer?.let { storeAction?.dispatchStoredDealer(it) }
        }
    }
}
