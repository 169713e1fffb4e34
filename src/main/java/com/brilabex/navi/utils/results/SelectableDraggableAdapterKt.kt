/*
 * Data-binding adapter for the selectableDraggableAdapter attribute: it attaches the adapter's own
 * ItemTouchHelper to the RecyclerView and then sets the adapter.
 */
@file:JvmName("SelectableDraggableAdapterKt")

package com.brilabex.navi.utils.results

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("selectableDraggableAdapter")
fun setRecyclerAdapter(recycler: RecyclerView, adapter: SelectableDraggableAdapter<*, *, *>) {
    adapter.itemTouchHelper.attachToRecyclerView(recycler)
    recycler.adapter = adapter
}
