/*
 * Handles a location choice from the user. It writes the choice into the header state, then
 * re-sorts the dealers with the stored sort key and label, which also get the header state.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LocationSelectedAction(
    private val scope: CoroutineScope,
    private val headerText: MutableState<String>,
    private val sortKey: String,
    private val dealers: List<LoadableState<Dealer>>,
    private val sortLabel: String,
    private val listState: LazyListState
) : (String) -> Unit {
    override fun invoke(selected: String) {
        setHeaderText(headerText, selected)
        callSortDealers(sortKey, dealers, sortLabel, headerText)
        // scrollToItem suspends, so it must run in the held scope. It moves the list to the first
        // item at zero offset after the sort has been requested.
        scope.launch {
            listState.scrollToItem(0, 0)
        }
    }
}
