/*
 * Passes a PopupMenu to the held view model's onPopupMenuInflated, the same target
 * PlaceLongClickPopupMenuFunction calls.
 */
package com.brilabex.navi.search.viewmodel

import androidx.appcompat.widget.PopupMenu

/**
 * SearchResultsListViewModel.onPopupMenuInflated() reference wrapper
 */
class RecentLongClickPopupMenuFunction(private val viewModel: SearchResultsListViewModel) : (PopupMenu) -> Unit {
    override fun invoke(popupMenu: PopupMenu) {
        viewModel.onPopupMenuInflated(popupMenu)
    }
}
