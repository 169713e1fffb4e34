/*
 * Shows place results in a RecyclerView, optionally preceded by a handle row at adapter position
 * 0, so adapter positions are one ahead of indices into the results list whenever the handle is
 * shown. New results and handle toggles both go through DiffUtil over lists that start with a null
 * for the handle, so the handle is inserted, removed and animated like an ordinary row. While
 * binding, the first two or three rows are measured and their heights are pushed through a
 * BehaviorSubject. Once all of them are present, itemsPeekHeight emits their sum with the last row
 * counted at half height, then starts a fresh collection.
 */
package com.brilabex.navi.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemListHandleBinding
import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.search.holders.PlaceResultsViewHolder
import com.brilabex.navi.search.holders.ResultViewHolder
import com.brilabex.navi.utils.results.OnClickListener
import com.brilabex.navi.utils.results.viewmodel.ResultItemViewModelFactory
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.roundToInt

class ResultsAdapter(private val resultItemFactory: ResultItemViewModelFactory<PoiDataInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val results: MutableList<PoiDataInfo> = mutableListOf()
    /**
     * Measured row heights keyed by adapter position; onBindViewHolder mutates and re-emits this
     * same map, and itemsPeekHeight replaces it with an empty one after each computation.
     */
    private val itemHeightsSignal = BehaviorSubject.createDefault<SparseArrayCompat<Int>>(SparseArrayCompat())

    var showHandle: Boolean = true
        set(value) {
            if (value != field) {
                // Old and new lists are the same results, and only the handle flag differs, so the
                // diff yields just the insertion or removal of row 0; the field is updated before
                // dispatching so that getItemCount already reports the new size.
                val diffResult = DiffUtil.calculateDiff(Callback(results, results, field, value))
                field = value
                diffResult.dispatchUpdatesTo(this)
            }
        }

    var clickListener: OnClickListener<PoiDataInfo>? = null
    var position: GeoCoordinates? = null


    /**
     * Rows that feed the peek height: the handle plus two results, or two results alone.
     */
    private val itemsToMeasureCount: Int
        get() = if (showHandle) 3 else 2

    val itemsPeekHeight: Observable<Int> = itemHeightsSignal.filter { it.size() == itemsToMeasureCount }
        .map { itemHeights ->
            itemHeightsSignal.onNext(SparseArrayCompat())
            // With a handle 24 high and rows 80 and 80, this gives 24 + 80 + 40 = 144; without a
            // handle it gives 80 + 40 = 120, and distinctUntilChanged drops a repeat of the same
            // value.
            if (showHandle) {
                (itemHeights.get(0, 0) + itemHeights.get(1, 0) + (itemHeights.get(2, 0) / 2f)).roundToInt()
            } else {
                (itemHeights.get(0, 0) + (itemHeights.get(1, 0) / 2f)).roundToInt()
            }
        }
        .distinctUntilChanged()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // clickListener and position are read here when the holder is created, so a holder
            // already created keeps the references it was given.
            0 -> PlaceResultsViewHolder(
                ItemSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener, position, resultItemFactory
            )

            1 -> ListHandleViewHolder(
                ItemListHandleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("Unexpected viewType $viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only result holders have state to clear; the handle holder is left as is.
        if (holder is ResultViewHolder<*>) {
            holder.clear()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaceResultsViewHolder) {
            holder.update(getItem(position))
        }

        // Each leading position is measured once per collection round; an UNSPECIFIED spec gives
        // the row's natural height, free of any parent constraint.
        if (position < itemsToMeasureCount) {
            val itemHeights = itemHeightsSignal.value!!
            if (!itemHeights.containsKey(position)) {
                holder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                itemHeights.put(position, holder.itemView.measuredHeight)
                // The same map is re-emitted so that the size filter in itemsPeekHeight sees the
                // new entry.
                itemHeightsSignal.onNext(itemHeights)
            }
        }
    }

    fun getItem(position: Int): PoiDataInfo {
        // With the handle shown, adapter position 3 maps to results[2].
        return if (showHandle) results[position - 1] else results[position]
    }

    override fun getItemCount() = if (showHandle) results.size + 1 else results.size

    override fun getItemViewType(position: Int) = if ((position == 0) && showHandle) 1 else 0

    val items: List<PoiDataInfo>
        get() = results

    /**
     * The diff is calculated before results is cleared because, without the handle, the callback
     * refers to the results list itself rather than to a copy.
     */
    fun setResults(newResults: List<PoiDataInfo>) {
        val diffCallback = Callback(results, newResults, showHandle, showHandle)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        results.clear()
        results.addAll(newResults)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * ViewHolder for the list handle item shown above the results.
     */
    private class ListHandleViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * Compares lists in which a leading null stands for the handle; two nulls match as both the
     * same item and the same contents, result items match on coordinates, title and poiName, and
     * contents are compared with equals.
     */
    private class Callback(
        oldList: List<PoiDataInfo>, newList: List<PoiDataInfo>, showOldHandle: Boolean,
        showNewHandle: Boolean
    ) :
        DiffUtil.Callback() {

        val internalOld = if (showOldHandle) listOf(null) + oldList else oldList
        val internalNew = if (showNewHandle) listOf(null) + newList else newList

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (internalOld[oldItemPosition]?.poiData?.coordinates == internalNew[newItemPosition]?.poiData?.coordinates) &&
                    (internalOld[oldItemPosition]?.poiData?.title == internalNew[newItemPosition]?.poiData?.title) &&
                    (internalOld[oldItemPosition]?.poiData?.poiName == internalNew[newItemPosition]?.poiData?.poiName)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return internalOld[oldItemPosition] == internalNew[newItemPosition]
        }

        override fun getNewListSize() = internalNew.size

        override fun getOldListSize() = internalOld.size
    }
}
