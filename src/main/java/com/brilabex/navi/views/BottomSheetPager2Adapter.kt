/*
 * Collects the header height reported by each bound page into one shared sparse map keyed by
 * adapter position, and publishes that map through `pageHeaderHeights`. Holders report heights
 * through the callback passed to `update`. Recycling a holder clears its subscriptions.
 */
package com.brilabex.navi.views

import android.view.View
import androidx.annotation.CallSuper
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

abstract class BottomSheetPager2Adapter<VH : BottomSheetPager2Adapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val pageHeaderHeightsSignal = BehaviorSubject.createDefault(SparseArrayCompat<Int>())
    val pageHeaderHeights = pageHeaderHeightsSignal as Observable<SparseArrayCompat<Int>>

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The same map instance is changed and then emitted again, so a later report for a
        // position overwrites its earlier height and subscribers always receive the whole map.
        holder.update(position) { height ->
            pageHeaderHeightsSignal.apply { value!!.put(position, height) }
                    .apply { onNext(value!!) }
        }
    }

    @CallSuper
    override fun onViewRecycled(holder: VH) {
        holder.recycle()
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        protected val disposables = CompositeDisposable()

        abstract fun update(position: Int, onHeaderHeightMeasured: (height: Int) -> Unit)

        fun recycle() = disposables.clear()
    }
}
