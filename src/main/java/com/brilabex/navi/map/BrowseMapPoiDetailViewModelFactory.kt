package com.brilabex.navi.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel

class BrowseMapPoiDetailViewModelFactory(
	private val fragment: BrowseMapFragment
) : ViewModelProvider.Factory {
	/**
	 * Ignores modelClass and always builds BrilabexPoiDetailViewModel, so requesting another type
	 * fails at the cast.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return fragment.poiDetailViewModelFactory.create(BrilabexPoiDetailViewModel.Config(
			fragment.poiDetailButtonConfig,
			true
		)) as T
	}
}
