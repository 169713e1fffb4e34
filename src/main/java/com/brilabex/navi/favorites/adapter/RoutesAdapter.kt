/*
 * Feeds a RecyclerView with one row per saved FavoriteRoute and no header or empty-state rows, so
 * adapter positions equal list indices. Every view type gets the same favorite-item holder. Its
 * view model is built on each bind from the adapter's listener, the current selection and a
 * dashboard-visibility flag. Updates are diffed by matching routes on id and comparing contents
 * with equals.
 */
package com.brilabex.navi.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemFavoriteBinding
import com.brilabex.navi.favorites.listener.FavoriteSelectableOnClickListener
import com.brilabex.navi.favorites.viewholder.FavoriteSelectableViewHolder
import com.brilabex.navi.favorites.viewmodel.FavoriteRouteItemViewModel
import com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.results.SelectableDraggableAdapter
import com.brilabex.navi.utils.results.TbtAwareAdapter
import javax.inject.Inject

open class RoutesAdapter @Inject constructor(
) : TbtAwareAdapter<FavoriteRoute>() {

    /**
     * Relies on the interface's default methods until a caller assigns a listener.
     */
    override var listener: FavoriteSelectableOnClickListener<FavoriteRoute> = object : FavoriteSelectableOnClickListener<FavoriteRoute> {}

    override fun createDiffCallback(newList: List<FavoriteRoute>, oldList: List<FavoriteRoute>): DiffUtil.Callback {
        // The anonymous callback captures both lists, with new given before old.
        return object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Same id means the same route, even if its other fields changed.
                return oldList[oldItemPosition].id == newList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoriteRouteItemSelectableViewHolder -> {
                // With no offset, the first itemsVisibleDashboardCount positions are flagged. For
                // example, a count of 2 flags positions 0 and 1.
                val isVisibleOnDashboard = position < itemsVisibleDashboardCount
                holder.update(getItems()[position], isVisibleOnDashboard)
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FavoriteRouteItemSelectableViewHolder(
                ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Inner so it can read the adapter's listener, selection, itemTouchHelper and
     * controlsViewModel.
     */
    inner class FavoriteRouteItemSelectableViewHolder(itemBinding: ItemFavoriteBinding) :
        FavoriteSelectableViewHolder<FavoriteRoute>(itemBinding, itemTouchHelper, controlsViewModel) {

        override fun createViewModel(data: FavoriteRoute, isVisibleOnDashboard: Boolean): FavoriteSelectableItemViewModel<FavoriteRoute> {
            // Unlike place rows, route rows need no country formatter.
            return FavoriteRouteItemViewModel(data, listener, selection.contains(data), isVisibleOnDashboard)
        }
    }
}
