/*
 * Mirrors a ViewPager2's pages as a row of dot items whose drawable fades with distance from the
 * selected page. Assigning viewPager moves the page-change callback to the new pager and adopts
 * that pager's current adapter through the wrappedAdapter setter. That setter moves a data
 * observer to the new adapter and resets the item count. A page selection updates currentPosition,
 * rebinds every dot and reports the position through onSelectedCallback. Any data event in the
 * wrapped adapter re-reads its count.
 */
package com.veldanix.bikeapp.ui.pageindicator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.databinding.ItemDotIndicatorBinding
import kotlin.math.abs

/**
 * The adapter for the [PageIndicatorRecyclerView].
 *
 * It tracks and updates its own state, i.e. [currentPosition],
 * through the page change listener it registers on [viewPager].
 */
class DotIndicatorAdapter : RecyclerView.Adapter<DotIndicatorAdapter.DotViewHolder>() {
    private var currentPosition: Int = 0
    private var itemCount: Int = 0
    /**
     * The Boolean is true when the newly selected page is fewer than three positions from the
     * previous one (see the selection callback).
     */
    var onSelectedCallback: ((position: Int, autoScrollPagerBereitschaft: Boolean) -> Unit)? = null
    var viewPager: ViewPager2? = null
        set(value) {
            // The callback only moves when the pager differs. If the new pager has no adapter yet,
            // wrappedAdapter keeps its old value, and an adapter set on the pager later is not
            // picked up here.
            if (value != field) {
                field?.unregisterOnPageChangeCallback(pageChangeCallback)
                value?.registerOnPageChangeCallback(pageChangeCallback)
                value?.adapter?.let { wrappedAdapter = it }
            }
            field = value
        }
    var wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        set(value) {
            if (value != field) {
                field?.unregisterAdapterDataObserver(dataObserver)
                value?.registerAdapterDataObserver(dataObserver)
            }
            field = value
            // This runs even when the same adapter is assigned again, so reassigning forces a
            // recount and a full rebind; null gives zero dots.
            setItemCount(value?.itemCount ?: 0)
        }

    /**
     * Whenever the [ViewPager2] moves, (even from a drag), we need to update the opacity states
     * of the ImageView dots
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This must be computed before currentPosition is overwritten. Moving from 5 to 7
                // gives 2 < 3, so true; moving from 0 to 3 gives false.
                val isScrolling = abs(currentPosition - position) < 3
                currentPosition = position
                // Every dot's drawable depends on its distance to the selected page, so all items
                // are rebound, not just the old and new ones.
                notifyDataSetChanged()
                onSelectedCallback?.invoke(position, isScrolling)
            }
        }

    private fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
        notifyDataSetChanged()
    }

    /**
     * Update adapter's total count whenever the wrapped adapter changes
     */
    private val dataObserver =
        object : SimpleDataObserver() {
            override fun onChanged() {
                setItemCount(wrappedAdapter?.itemCount ?: 0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        return DotViewHolder(
            ItemDotIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        // The selected position is read at bind time, so the rebind after a page change picks up
        // the new one.
        holder.bindDot(position, currentPosition)
    }

    override fun getItemCount(): Int = itemCount

    class DotViewHolder(val binding: ItemDotIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDot(position: Int, selectedPosition: Int) {
            // With selected 4, dot 6 has offset 2 and gets dot_opacity_20, while dot 9 has offset
            // 5 and falls to dot_opacity_10.
            val pageOffset = abs(selectedPosition - position)
            val drawableRes =
                when (pageOffset) {
                    0 -> R.drawable.dot_merged
                    1 -> R.drawable.dot_opacity_50
                    2 -> R.drawable.dot_opacity_20
                    3 -> R.drawable.dot_opacity_15
                    else -> R.drawable.dot_opacity_10
                }
            binding.dotImageView.setImageResource(drawableRes)
        }
    }

    /**
     * A simplified [RecyclerView.AdapterDataObserver] where [onChanged]
     * is called regardless of the event
     */
    private abstract class SimpleDataObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Every range event collapses to onChanged, so the adapter always re-reads the full count
         * instead of tracking individual positions.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            onChanged()

        abstract override fun onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }
}
