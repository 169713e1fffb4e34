package com.brilabex.navi.utils

/**
 * A list that loads its items page by page as the user scrolls.
 */
interface OnLoadMoreCallback {

    /** Called once when the listener is attached to the list. */
    fun init()

    fun loadNextPage(page: Int)
}
