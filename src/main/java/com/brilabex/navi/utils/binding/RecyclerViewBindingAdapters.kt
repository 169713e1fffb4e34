/*
 * Data binding adapter for the loadListener attribute that initializes an OnLoadMoreCallback and
 * attaches an endless scroll listener, which sends page requests to it.
 */
package com.brilabex.navi.utils.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.utils.EndlessRecyclerOnScrollListener
import com.brilabex.navi.utils.OnLoadMoreCallback

@BindingAdapter("loadListener")
fun RecyclerView.setLoadListener(listener: OnLoadMoreCallback) {
    // init runs before the scroll listener is attached, so it precedes every loadNextPage call.
    listener.init()
    addOnScrollListener(object: EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(page: Int) {
            listener.loadNextPage(page)
        }
    })
}
