/*
 * Base RecyclerView adapter over a private list, shown through the subclasses' own ViewHolder
 * types. setItems and clear replace the contents and redraw every row. Binding looks up the item
 * by position and passes it to the holder's update.
 */
package com.brilabex.navi.utils.results

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseResultsAdapter<T> : RecyclerView.Adapter<BaseResultsAdapter.ViewHolder<out T>>() {

    private val results = mutableListOf<T>()

    fun clear() {
        results.clear()
        notifyDataSetChanged()
    }

    fun setItems(results: List<T>) {
        this.results.clear()
        // The elements are copied in, so later changes to the caller's list do not reach the
        // adapter.
        this.results.addAll(results)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<out T>, position: Int) {
        if (RecyclerView.NO_POSITION != position && position < itemCount) {
            // The cast is needed because a ViewHolder<out T> cannot accept a T argument.
            getItemAt(position)?.let { (holder as ViewHolder<T>).update(it) }
        }
    }

    /**
     * Returns null outside the bounds instead of throwing; a null item is not bound.
     */
    protected fun getItemAt(index: Int): T? {
        return if (index >= 0 && index < results.size) {
            results[index]
        } else {
            null
        }
    }

    override fun getItemCount() = results.size

    /**
     * This is a read-only view, so it reflects later setItems and clear calls.
     */
    val items: List<T> get() = Collections.unmodifiableList(results)

    abstract class ViewHolder<T>(itemViewBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

        abstract fun update(item: T)
    }
}
