/*
 * Saves a valid place as the work view model's place, or null for an invalid one.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.persistence.model.Place

/**
 * Updates work place in [workViewModel]
 */
class WorkPlaceUpdater(private val workViewModel: WorkViewModel, private val searchViewModel: SearchResultsListViewModel) : (Place) -> Unit {
    override fun invoke(place: Place) {
        workViewModel.place = if (place.isValid) place else null
        // Tests the stored property after assigning it, so an invalid place counts as absent.
        if (workViewModel.place == null && searchViewModel.searchRequest.disableHomeWorkEdit) {
            searchViewModel.recentAdapter.removeAdditionalItem(2)
        }
    }
}
