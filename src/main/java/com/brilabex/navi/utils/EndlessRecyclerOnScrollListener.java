/*
 * Requests further pages of a RecyclerView list as the user scrolls. Subclasses implement
 * onLoadMore. onScrolled calls it with the next page number once few items remain past the visible
 * ones, then waits until the item count grows before it can fire again.
 */
package com.brilabex.navi.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_RECORD_COUNT = 15;

    private int previousTotal = 0;
    /**
     * Starts true, so nothing loads until a scroll sees more than zero items.
     */
    private boolean loading = true;
    private LinearLayoutManager mLinearLayoutManager;

    public abstract void onLoadMore(int current_page);

    /**
     * Page 1 counts as already loaded, so the first request passes 2.
     */
    private int current_page = 1;

    protected EndlessRecyclerOnScrollListener() {}

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mLinearLayoutManager == null) {
            // Cached on the first scroll; the list must use a LinearLayoutManager or this cast
            // fails.
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // With 40 items, 10 visible and the first at 15, 30 <= 30 requests page 2. If the count
        // then never grows, no further request is made.
        if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + PAGE_RECORD_COUNT)) {
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }
}
