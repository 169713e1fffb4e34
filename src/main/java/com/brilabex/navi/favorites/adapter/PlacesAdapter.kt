/*
 * Feeds a RecyclerView whose first two rows are fixed home and work entries, followed by either
 * one empty-state row or one row per saved Favorite. getItemViewType picks the row kind from the
 * adapter position, and onCreateViewHolder inflates the matching binding. onBindViewHolder fills
 * only favorite rows, shifting the position back by itemsStartOffset to index the item list. Each
 * favorite row builds its view model on bind from the adapter's listener, its current selection
 * and a dashboard-visibility flag. List updates are diffed by id for identity and by equality for
 * content.
 */
package com.brilabex.navi.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ItemFavoriteBinding
import com.brilabex.navi.databinding.ItemFavoriteHomeWorkBinding
import com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding
import com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent
import com.brilabex.navi.favorites.listener.FavoriteSelectableOnClickListener
import com.brilabex.navi.favorites.viewholder.FavoriteSelectableViewHolder
import com.brilabex.navi.favorites.viewmodel.FavoriteItemViewModel
import com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.results.SelectableDraggableAdapter
import com.brilabex.navi.utils.results.TbtAwareAdapter
import kotlin.annotation.AnnotationRetention

open class PlacesAdapter(
        protected val homeViewModel: HomeViewModel,
        protected val workViewModel: WorkViewModel,
        protected val countryNameFormatter: CountryNameFormatter
) : TbtAwareAdapter<Favorite>() {

    /**
     * The home and work rows come before the first favorite, so adapter position 2 maps to
     * favorite index 0.
     */
    override val itemsStartOffset: Int
        get() = 2

    /**
     * Relies on the interface's default methods until a caller assigns a real listener.
     */
    override var listener: FavoriteSelectableOnClickListener<Favorite> = object : FavoriteSelectableOnClickListener<Favorite> {}

    /**
     * Example: no favorites gives 2 + 1 = 3 rows; five favorites give 2 + 5 = 7.
     */
    override fun getItemCount(): Int {
        // one extra slot holds the empty state view when there are no favorites
        return itemsStartOffset + if (getItems().isEmpty()) 1 else getItems().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and empty-state rows are fully set up at creation, so binding skips them.
        when (holder) {
            is HomeWorkViewHolder, is SimpleViewHolder -> return
            is FavoriteItemSelectableViewHolder -> {
                // Example: with itemsVisibleDashboardCount 3, positions 2, 3 and 4 (favorites 0 to
                // 2) are flagged visible and position 5 is not.
                val isVisibleOnDashboard = position < itemsVisibleDashboardCount + itemsStartOffset
                holder.update(getItems()[position - itemsStartOffset], isVisibleOnDashboard)
            }
        }
    }

    /**
     * Views are inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Home and work share one layout and holder and differ only in the view model passed
            // in.
            HOME -> HomeWorkViewHolder(ItemFavoriteHomeWorkBinding.inflate(inflater, parent, false), homeViewModel)
            WORK -> HomeWorkViewHolder(ItemFavoriteHomeWorkBinding.inflate(inflater, parent, false), workViewModel)
            EMPTY_VIEW -> {
                val emptyStateBinding: LayoutFavoritesEmptyStateBinding =
                    LayoutFavoritesEmptyStateBinding.inflate(inflater, parent, false)
                    .apply {
                        // The empty-state content is set here once, because onBindViewHolder never
                        // rebinds this row.
                        component = FavoriteEmptyStateViewComponent(
                            R.drawable.favorite_places_empty,
                            FormattedString.from(R.string.your_favorite_places_will_live_here)
                        )
                    }
                return SimpleViewHolder(emptyStateBinding)
            }
            FAVORITE -> {
                FavoriteItemSelectableViewHolder(
                        ItemFavoriteBinding.inflate(inflater, parent, false)
                )
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Arguments arrive new list first, and FavoriteDiffCallback takes them in the same order.
     */
    protected override fun createDiffCallback(newList: List<Favorite>, oldList: List<Favorite>): DiffUtil.Callback {
        return FavoriteDiffCallback(newList, oldList)
    }

    @ItemViewType
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> HOME
        1 -> WORK
        else -> if (getItems().isEmpty()) EMPTY_VIEW else FAVORITE
    }

    /**
     * Inner so it can reach the adapter's listener, selection, itemTouchHelper and
     * controlsViewModel.
     */
    private inner class FavoriteItemSelectableViewHolder(itemBinding: ItemFavoriteBinding) : FavoriteSelectableViewHolder<Favorite>(itemBinding, itemTouchHelper, controlsViewModel) {

        override fun createViewModel(data: Favorite, isVisibleOnDashboard: Boolean): FavoriteSelectableItemViewModel<Favorite> {
            // Selection is read at bind time, so a rebind shows the current selected state.
            return FavoriteItemViewModel(data, listener, countryNameFormatter, selection.contains(data), isVisibleOnDashboard)
        }
    }

    private inner class FavoriteDiffCallback(private val newList: List<Favorite>, private val oldList: List<Favorite>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Matching on id lets an edited favorite count as the same item, so it is updated in
            // place rather than removed and reinserted.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items with equal ids are redrawn only when the objects differ by equals.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Holds a bound view with no per-position data, used for the empty state.
     */
    protected class SimpleViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    protected companion object {
        const val HEADER_ITEMS_COUNT = 2
        const val HOME = 0
        const val WORK = 1
        const val EMPTY_VIEW = 2
        const val FAVORITE = 3

        /**
         * SOURCE retention keeps the IntDef for lint checks on view-type values without keeping it
         * in the compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(HOME, WORK, EMPTY_VIEW, FAVORITE)
        annotation class ItemViewType
    }

}
