/*
 * Maps a loadable dealer entry to its id, or to an empty string while the entry holds no dealer.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState

object DealerIdExtractor : Function1<LoadableState<Dealer>, String> {
    override fun invoke(p1: LoadableState<Dealer>): String = p1.value?.id ?: ""
}
