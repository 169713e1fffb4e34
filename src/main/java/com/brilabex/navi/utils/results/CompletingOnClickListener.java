package com.brilabex.navi.utils.results;

import com.brilabex.navi.search.results.SearchResultItem;

import org.jetbrains.annotations.NotNull;

/**
 * Interface definition for a callback to be invoked when a item is clicked.
 */
public interface CompletingOnClickListener<T> extends OnClickListener<T> {
    /**
     * OnClick listener for complete query icon click event.
     *
     * @param item which was clicked.
     */
    void onCompleteQueryClick(@NotNull SearchResultItem item);
}
