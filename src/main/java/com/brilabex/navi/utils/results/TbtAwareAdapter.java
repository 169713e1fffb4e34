package com.brilabex.navi.utils.results;

import static androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE;

import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.favorites.listener.FavoriteSelectableOnClickListener;

/**
 * Updates itself along with Turn-by-Turn information.
 *
 * @param <T> type of items stored in the adapter
 */
public abstract class TbtAwareAdapter<T>
		extends SelectableDraggableAdapter<T, RecyclerView.ViewHolder, FavoriteSelectableOnClickListener<T>> {

	private int itemsVisibleDashboardCount;

	/**
	 * Sets a new value for number of rendered items when Dashboard is shown.
	 *
	 * @param itemsVisibleDashboardCount Number of visible items.
	 */
	public final void setItemsVisibleDashboardCount(int itemsVisibleDashboardCount) {
		this.itemsVisibleDashboardCount = itemsVisibleDashboardCount;

		// A full refresh runs only when no drag or swipe is active. During one, the new count is
		// still stored but the rows stay as they are until the next refresh.
		if (getCurrentActionState() == ACTION_STATE_IDLE) {
			notifyDataSetChanged();
		}
	}

	/**
	 * @return Number of rendered items when Dashboard is shown.
	 */
	public final int getItemsVisibleDashboardCount() {
		return itemsVisibleDashboardCount;
	}

}
