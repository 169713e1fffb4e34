/*
 * Displays a session's laps as a RecyclerView list. Each row shows the lap number, lap time, top
 * speed and a strip of segment colours, plus a tag or label for hidden, incomplete, lap 99 and
 * fastest laps. Callers pass laps and a parallel list of segment colours to submitList, which
 * finds the fastest eligible lap and hands the list to an AsyncListDiffer. Diff results reach the
 * adapter's notify calls through DetailSessionRecyclerChangeCallback. Row 0 uses a layout with a
 * header, and every row reports taps by list position through SessionDetailInteraction.
 * fastestLapIndex and segColorsByLap are read on every bind, so they must stay aligned with the
 * differ's current list.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.DetailSessionThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDetailSessionLapTimeBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.ItemDetailSessionLapTimeHeaderBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDetailSessionListItemHiddenKtmBinding
import com.zenribex.litpromx.modules.sharedanalytics.model.SessionDetailInteraction

class KTMDetailSessionLapTimesListAdapter(
    private val interaction: SessionDetailInteraction,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are matched across lists by lapNum alone, so a lap whose other fields change counts as
     * the same row and is rebound in place. areContentsTheSame uses Lap's equals to decide whether
     * that rebind is needed.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Lap>() {
        override fun areItemsTheSame(oldItem: Lap, newItem: Lap): Boolean = oldItem.lapNum == newItem.lapNum
        override fun areContentsTheSame(oldItem: Lap, newItem: Lap): Boolean = oldItem == newItem
    }
    /**
     * Diffs run off the main thread. Once a new list is committed, the insert, change, move and
     * remove events go to the callback below, which turns them into adapter notifications.
     * currentList is an empty list until the first submitList.
     */
    private val differ = AsyncListDiffer(DetailSessionRecyclerChangeCallback(this), AsyncDifferConfig.Builder(diffCallback).build())
    private val notAvailable = context.getString(R.string.n_a)
    /**
     * Position of the best lap in the differ's current list, or -1 when no lap qualifies or the
     * list is null. It is only replaced inside the commit callback of submitList, so it refers to
     * the list being shown.
     */
    private var fastestLapIndex: Int = -1
    /**
     * Segment colours per row, indexed by list position in step with the laps. onBindViewHolder
     * reads segColorsByLap[position] for both lap layouts, so it needs at least as many entries as
     * the list.
     */
    private var segColorsByLap: List<List<Int>> = emptyList()

    /**
     * View type codes. onCreateViewHolder inflates the same plain lap layout for
     * LAP_TIME_ITEM_HIDDEN as for LAP_TIME_ITEM.
     */
    companion object {
        private const val LAP_TIME_ITEM = 0
        private const val LAP_TIME_ITEM_WITH_HEADER = 1
        private const val LAP_TIME_ITEM_HIDDEN = 2
    }

    /**
     * Shrinks the tail of a lap time string to 75% size, starting four characters past the last
     * colon. For "1:23.456" the colon is at index 1, so the span starts at 5 and covers "456". A
     * string without a colon starts the span at 3, and the start must not exceed the string
     * length.
     */
    private fun createSpannableLapTime(context: Context, lapTime: String): SpannableString {
        val spannableText = SpannableString(lapTime)
        val decimalPointIndex = lapTime.lastIndexOf(':') + 4
        spannableText.setSpan(RelativeSizeSpan(0.75f), decimalPointIndex, lapTime.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    /**
     * Builds a two-part label in which the prefix and suffix each get their own absolute text
     * size. Sizes arrive in sp and are converted to pixels, because the span is created with dip
     * set to false. The tags use a 14sp first line and an 18sp second line.
     */
    private fun createSpannableText(context: Context, prefix: String, prefixSize: Float, suffix: String, suffixSize: Float): SpannableString {
        val spannableText = SpannableString(prefix + suffix)
        spannableText.setSpan(AbsoluteSizeSpan(spToPx(context, prefixSize), false), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(AbsoluteSizeSpan(spToPx(context, suffixSize), false), prefix.length, prefix.length + suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    /**
     * Converts sp to whole pixels with the display metrics, so font scaling is included and
     * fractions are truncated. For example, 14sp at a scaled density of 2.0 gives 28 px.
     */
    private fun spToPx(context: Context, sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
    }

    /**
     * Asks interaction to flip the hidden state of the lap at a list position. The adapter's own
     * list is not touched here, so the row only changes when a new list is submitted. position
     * must be an index inside currentList.
     */
    fun hideItem(position: Int) {
        differ.currentList[position].let { lap ->
            interaction.hideOrUnhideLap(lap, !lap.isHidden)
        }
    }

    /**
     * Both lap layouts get the lap, its segment colours and whether this row is the fastest one.
     * The list position is passed as lapIndex, so taps report the row rather than the lap number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LapTimeItemViewHolder -> {
                holder.bind(
                    item = differ.currentList[position],
                    segColors = segColorsByLap[position],
                    isFastestLap = position == fastestLapIndex,
                    lapIndex = position
                )
            }
            is LapTimeHeaderItemViewHolder -> {
                holder.bind(
                    item = differ.currentList[position],
                    segColors = segColorsByLap[position],
                    isFastestLap = position == fastestLapIndex,
                    lapIndex = position
                )
            }
            is DetailSessionHiddenLapViewHolder -> holder.bind(differ.currentList[position], position)
        }
    }

    /**
     * Row 0's view type gets the header layout, and the other lap types share the plain lap
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            LAP_TIME_ITEM_WITH_HEADER -> {
                val binding = ItemDetailSessionLapTimeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LapTimeHeaderItemViewHolder(binding, interaction)
            }
            LAP_TIME_ITEM, LAP_TIME_ITEM_HIDDEN -> {
                val binding = ItemDetailSessionLapTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LapTimeItemViewHolder(binding, interaction)
            }
            else -> {
                val binding = LayoutDetailSessionListItemHiddenKtmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DetailSessionHiddenLapViewHolder(binding, interaction)
            }

        }
    }

    fun submitList(
        list: List<Lap>?,
        segColorsByLap: List<List<Int>>
    ) {
        // The best lap has the shortest duration among laps that are not partial, not hidden and
        // not lapNum 98. On a tie, minByOrNull keeps the earliest lap. A null list, or one where
        // every lap is excluded, leaves fastestLap null.
        val fastestLap = list?.filter { it.isPartialLap != true && it.lapNum != 98 && !it.isHidden }?.minByOrNull { it.duration }

        // indexOf finds the first element equal to the chosen lap, which gives its row position.
        // The elvis operator turns a missing lap into -1.
        val newFastestLapIndex = fastestLap?.let { list.indexOf(it) } ?: -1
        // The colours are stored at once, before the differ commits the new laps. Laps and colours
        // only line up again once the commit callback below has run.
        this.segColorsByLap = segColorsByLap
        // The copy is a new list instance, so AsyncListDiffer never skips it as identical to the
        // list it already holds. The rows that gain or lose the best-lap tag are rebound even when
        // their lap is unchanged, which the diff alone would not do.
        differ.submitList(list?.toMutableList()) {
            // Runs after the new list is committed. When the best lap moves, say from row 2 to row
            // 5, both rows are rebound so row 2 loses its tag and row 5 gains it. The range filter
            // drops -1 and any old index past the end of the new list.
            val oldFastestLapIndex = fastestLapIndex
            fastestLapIndex = newFastestLapIndex
            if (oldFastestLapIndex != newFastestLapIndex) listOf(oldFastestLapIndex, newFastestLapIndex).filter { it in 0 until itemCount }.forEach { notifyItemChanged(it) }
        }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Row 0 always uses the header layout, whichever lap it holds. Every other row uses the plain
     * lap layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> LAP_TIME_ITEM_WITH_HEADER
            // Hidden laps are shown with the regular lap item layout
            else -> if (differ.currentList[position].isHidden) LAP_TIME_ITEM else LAP_TIME_ITEM
        }
    }

    /**
     * Custom callback implementation for DifferUtils
     */
    inner class DetailSessionRecyclerChangeCallback(
        private val adapter: KTMDetailSessionLapTimesListAdapter
    ) : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }
        /**
         * Moves and removals rebuild every row instead of sending a ranged notification. A full
         * rebind also renews the list position each click listener captured in bind; after a
         * ranged removal, rows that shift up would keep their old position.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyDataSetChanged()
        }
        @SuppressLint("NotifyDataSetChanged")
        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Holder for the plain lap layout. Its bind logic is repeated in LapTimeHeaderItemViewHolder,
     * so any change to how a row is displayed has to be made in both.
     */
    inner class LapTimeItemViewHolder constructor(
        private val itemBinding: ItemDetailSessionLapTimeBinding,
        private val interaction: SessionDetailInteraction
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Sets every view on each call, because holders are recycled between laps.
         */
        fun bind(item: Lap, segColors: List<Int>, isFastestLap: Boolean, lapIndex: Int) = with(itemView) {
            // The listener is replaced on each bind, so it carries this row's current position.
            setOnClickListener {
                interaction.scrollToLap(lapIndex)
            }

            // Sets lap num
            val lapNumtext = if (KTMThemeHelper.isLP) {
                "${item.lapNum+1}"
            } else {
                // Outside the LP theme, single-digit numbers are zero-padded and end with a
                // period: lapNum 4 shows "05." and lapNum 11 shows "12.". The LP theme shows the
                // bare number.
                if ("${item.lapNum+1}".length == 1) "0${item.lapNum+1}." else "${item.lapNum+1}."
            }
            itemBinding.lapNum.text = lapNumtext

            // Sets lap time
            itemBinding.lapTime.text = createSpannableLapTime(itemView.context, DateUtils.convertSecondsToLapTimeString(item.duration, false))

            // Sets top speed
            val topSpeed = item.maxSpeed
            // A null top speed shows the not-available text. In imperial mode the value's string
            // form is shown without its last character. In metric mode the value goes through the
            // one-decimal mph-to-kph helper.
            if (topSpeed != null) {
                val rawSpeedString = topSpeed.toString()
                if (LPSessionManager.unitTypeIsImperial) {
                    val speedString = rawSpeedString.dropLast(1)
                    itemBinding.topSpeed.text = itemView.resources.getString(R.string.mph_spec, speedString)
                } else {
                    val topSpeedKph = ImperialMetricConversions.mphToKphOneDecimal(topSpeed, true)
                    itemBinding.topSpeed.text = itemView.resources.getString(R.string.kph_spec, topSpeedKph)
                }
            } else {
                itemBinding.topSpeed.text = itemView.resources.getString(R.string.n_a)
            }

            // Default view state
            itemBinding.tag.setBackgroundColor(itemView.resources.getColor(R.color.transparent, null))
            // A recycled holder may still show another lap's tag or label. The tag colour, tag
            // text and segment label are cleared before the state checks below.
            itemBinding.tagText.text = ""
            itemBinding.segmentLabel.visibility = View.GONE
            itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor)

            // Updates based on lap state
            if (item.isHidden) {
                // Checks run in priority order: hidden, then partial, then lapNum 98, then
                // fastest. A lap matching none of them keeps the cleared defaults. submitList
                // already excludes the first three from the fastest lap, so the best-lap tag only
                // ever lands on an ordinary lap.
                itemBinding.segmentLabel.visibility = View.VISIBLE
                itemBinding.segmentLabel.text = itemView.resources.getString(R.string.lap_hidden)
                itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewHiddenLapLabelTextColor)
            } else if (item.isPartialLap == true) {
                itemBinding.segmentLabel.visibility = View.VISIBLE
                itemBinding.segmentLabel.text = itemView.resources.getString(R.string.incomplete_lap)
                itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewHiddenLapLabelTextColor)
            } else {
                when {
                    // lapNum is zero-based, so 98 is the row displayed as 99. It gets its own tag
                    // and the theoretical-best label.
                    item.lapNum == 98 -> { // Lap 99 case
                        itemBinding.tag.visibility = View.VISIBLE
                        itemBinding.tag.setBackgroundColor(DetailSessionThemeHelper.INSTANCE.miniLapViewLap99TagColor)
                        itemBinding.tagText.text = createSpannableText(itemView.context, "Lap\n", 14f, "99", 18f)
                        itemBinding.tagText.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewLap99TagTextColor)

                        itemBinding.segmentLabel.visibility = View.VISIBLE
                        itemBinding.segmentLabel.text = itemView.resources.getString(R.string.theoretical_best)
                        itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewPositiveSegLabelTextColor)
                    }
                    // isFastestLap comes from comparing the row position with fastestLapIndex in
                    // onBindViewHolder.
                    isFastestLap -> { // Best lap case
                        itemBinding.tag.visibility = View.VISIBLE
                        itemBinding.tag.setBackgroundColor(DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor)
                        itemBinding.tagText.text = createSpannableText(itemView.context, "Best\n", 14f, "Lap", 18f)
                        itemBinding.tagText.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewBestLapTagTextColor)


                        itemBinding.segmentLabel.visibility = View.VISIBLE
                        itemBinding.segmentLabel.text = itemView.resources.getString(R.string.fastest_lap)
                        itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewPositiveSegLabelTextColor)
                    }
                }
            }

            if (KTMThemeHelper.isHQV) {
                itemBinding.divider.visibility = View.GONE
            }

            // Draws the segment strip from this row's entry in segColorsByLap.
            itemBinding.segmentLapView.setData(segColors)
        }
    }

    /**
     * Holder for row 0's layout with the header. It binds exactly like LapTimeItemViewHolder, with
     * the same formatting and tag priority.
     */
    inner class LapTimeHeaderItemViewHolder(
        private val itemBinding: ItemDetailSessionLapTimeHeaderBinding,
        private val interaction: SessionDetailInteraction
        ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Lap, segColors: List<Int>, isFastestLap: Boolean, lapIndex: Int) = with(itemView) {
            setOnClickListener {
                interaction.scrollToLap(lapIndex)
            }

            // Sets lap num
            val lapNumtext = if (KTMThemeHelper.isLP) {
                "${item.lapNum+1}"
            } else {
                // Same padding rule as the plain holder: outside the LP theme, lapNum 0 shows
                // "01.".
                if ("${item.lapNum+1}".length == 1) "0${item.lapNum+1}." else "${item.lapNum+1}."
            }
            itemBinding.lapNum.text = lapNumtext


            // Sets lap time
            itemBinding.lapTime.text = createSpannableLapTime(itemView.context, DateUtils.convertSecondsToLapTimeString(item.duration, false))

            // Sets top speed
            val topSpeed = item.maxSpeed
            if (topSpeed != null) {
                val rawSpeedString = topSpeed.toString()
                if (LPSessionManager.unitTypeIsImperial) {
                    val speedString = rawSpeedString.dropLast(1)
                    itemBinding.topSpeed.text = itemView.resources.getString(R.string.mph_spec, speedString)
                } else {
                    val topSpeedKph = ImperialMetricConversions.mphToKphOneDecimal(topSpeed, true)
                    itemBinding.topSpeed.text = itemView.resources.getString(R.string.kph_spec, topSpeedKph)
                }
            } else {
                itemBinding.topSpeed.text = itemView.resources.getString(R.string.n_a)
            }

            // Default view state
            itemBinding.tag.setBackgroundColor(itemView.resources.getColor(R.color.transparent, null))
            // Cleared for recycling in the same way as the plain holder, before the state checks.
            itemBinding.tagText.text = ""
            itemBinding.segmentLabel.visibility = View.GONE
            itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor)

            // Updates based on lap state
            if (item.isHidden) {
                itemBinding.segmentLabel.visibility = View.VISIBLE
                itemBinding.segmentLabel.text = itemView.resources.getString(R.string.lap_hidden)
                itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewHiddenLapLabelTextColor)
            } else if (item.isPartialLap == true) {
                itemBinding.segmentLabel.visibility = View.VISIBLE
                itemBinding.segmentLabel.text = itemView.resources.getString(R.string.incomplete_lap)
                itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewHiddenLapLabelTextColor)
            } else {
                when {
                    item.lapNum == 98 -> { // Lap 99 case
                        itemBinding.tag.visibility = View.VISIBLE
                        itemBinding.tag.setBackgroundColor(DetailSessionThemeHelper.INSTANCE.miniLapViewLap99TagColor)
                        itemBinding.tagText.text = createSpannableText(itemView.context, "Lap\n", 14f, "99", 18f)
                        itemBinding.tagText.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewLap99TagTextColor)

                        itemBinding.segmentLabel.visibility = View.VISIBLE
                        itemBinding.segmentLabel.text = itemView.resources.getString(R.string.theoretical_best)
                        itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewPositiveSegLabelTextColor)
                    }
                    isFastestLap -> { // Best lap case
                        itemBinding.tag.visibility = View.VISIBLE
                        itemBinding.tag.setBackgroundColor(DetailSessionThemeHelper.INSTANCE.miniLapViewFastestColor)
                        itemBinding.tagText.text = createSpannableText(itemView.context, "Best\n", 14f, "Lap", 18f)
                        itemBinding.tagText.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewBestLapTagTextColor)


                        itemBinding.segmentLabel.visibility = View.VISIBLE
                        itemBinding.segmentLabel.text = itemView.resources.getString(R.string.fastest_lap)
                        itemBinding.segmentLabel.setTextColor(DetailSessionThemeHelper.INSTANCE.miniLapViewPositiveSegLabelTextColor)
                    }
                }
            }

            if (KTMThemeHelper.isHQV) {
                itemBinding.divider.visibility = View.GONE
            }

            itemBinding.segmentLapView.setData(segColors)
        }
    }


    /**
     * A nested class rather than an inner one, so it cannot read the adapter's state. It shows
     * only the lap number and reports taps by position.
     */
    class DetailSessionHiddenLapViewHolder(
        private val itemBinding: LayoutDetailSessionListItemHiddenKtmBinding,
        private val interaction: SessionDetailInteraction
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            item: Lap,
            lapIndex: Int
        ) = with(itemView) {
            setOnClickListener {
                interaction.scrollToLap(lapIndex)
            }

            // lapNum is zero-based, so it is shown plus one, without the padding or period the
            // other layouts add outside the LP theme.
            itemBinding.sdetailHiddenViewLapNum.text = "${item.lapNum+1}"
        }


    }
}
