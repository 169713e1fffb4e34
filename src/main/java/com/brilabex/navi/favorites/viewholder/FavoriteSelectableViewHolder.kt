/*
 * Base holder for a draggable favorite row. The drag handle is wired to the ItemTouchHelper once,
 * at creation. Each update asks the subclass for a fresh item view model and binds it together
 * with the shared list-controls view model.
 */
package com.brilabex.navi.favorites.viewholder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemFavoriteBinding
import com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel
import com.brilabex.navi.utils.results.DragHandleTouchListener
import com.brilabex.navi.utils.results.ListControlsViewModel

abstract class FavoriteSelectableViewHolder<T>(
    private val itemBinding: ItemFavoriteBinding,
    itemTouchHelper: ItemTouchHelper,
    private val controlsViewModel: ListControlsViewModel
) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        itemBinding.dragHandleTouchListener = DragHandleTouchListener(this, itemTouchHelper)
    }

    fun update(item: T, isVisibleOnDashboard: Boolean) {
        // A new view model is built per update, because selection and dashboard state are fixed
        // inside it at bind time.
        val itemViewModel = createViewModel(item, isVisibleOnDashboard)
        itemBinding.favoriteViewModel = itemViewModel
        itemBinding.controlsViewModel = controlsViewModel
    }

    protected abstract fun createViewModel(item: T, isVisibleOnDashboard: Boolean): FavoriteSelectableItemViewModel<T>

}
