/*
 * Hands a PopupMenu to the held view model's onPopupMenuInflated; RecentLongClickPopupMenuFunction
 * makes the very same call.
 */
package com.brilabex.navi.search.viewmodel

import androidx.appcompat.widget.PopupMenu

/**
 * SearchResultsListViewModel.onPopupMenuInflated() reference wrapper
 */
class PlaceLongClickPopupMenuFunction(private val viewModel: SearchResultsListViewModel) : (PopupMenu) -> Unit {
    override fun invoke(popupMenu: PopupMenu) {
        viewModel.onPopupMenuInflated(popupMenu)
    }
}
