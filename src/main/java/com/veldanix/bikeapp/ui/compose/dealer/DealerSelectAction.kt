/*
 * Row select handler that always calls callToggleFavorite on the given string state with the
 * sort-menu state and dealer, whatever the mode, unlike DealerClickAction.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.runtime.MutableState

import com.veldanix.bikeapp.model.dealerservice.Dealer

class DealerSelectAction(
    private val dealer: Dealer,
    private val searchText: MutableState<String>,
    private val sortMenuOpen: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        searchText.callToggleFavorite(
            sortMenuOpen = sortMenuOpen,
            dealer = dealer,
        )
    }
}
