/*
 * Click handler for a dealer row. Outside select mode it calls callToggleFavorite on the shared
 * string state, passing the sort-menu state and the dealer. In select mode it only hands the
 * dealer to onSelect.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.runtime.MutableState

import com.veldanix.bikeapp.model.dealerservice.Dealer

class DealerClickAction(
    private val isSelectMode: Boolean,
    private val dealer: Dealer,
    private val onSelect: (Dealer) -> Unit,
    private val searchText: MutableState<String>,
    private val sortMenuOpen: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (!isSelectMode) {
            searchText.callToggleFavorite(
                sortMenuOpen = sortMenuOpen,
                dealer = dealer,
            )
        } else {
            onSelect(dealer)
        }
    }
}
