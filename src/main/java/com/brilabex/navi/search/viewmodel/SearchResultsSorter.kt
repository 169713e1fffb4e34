/*
 * Reorders result items in place by descending priority and returns that same list; items with
 * equal priority keep their relative order.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.search.results.SearchResultItem

/**
 * Sorts result items based on [SearchResultItem.priority]
 */
object SearchResultsSorter : (MutableList<SearchResultItem>) -> MutableList<SearchResultItem> {
    override fun invoke(items: MutableList<SearchResultItem>): MutableList<SearchResultItem> {
        // Empty and single-item lists skip the sort.
        if (items.size > 1) {
            items.sortByDescending { it.priority }
        }
        return items
    }
}
