/*
 * Stores the search query in the shared app state, then asks the action to launch a bike model
 * load for that query.
 */
package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction

internal class SearchQueryHandler(private val action: LoadBikeModelByVinAction?) : (String) -> Unit {
    override fun invoke(q: String) {
        // The query is written first, so the shared state holds the text even when the action is
        // null.
        BikeAppState.instance.searchQuery.value = q
        action?.launchLoadBikeModel(q, true, BikeAppState.instance.searchQuery.updatingState)
    }
}
