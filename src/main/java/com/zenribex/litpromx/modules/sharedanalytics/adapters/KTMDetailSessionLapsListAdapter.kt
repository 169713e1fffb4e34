/*
 * Shows a riding session's laps in a RecyclerView, one row per lap. Each row is either a compact
 * hidden row or a full detail row, chosen by the lap's isHidden flag. submitList stores
 * per-session side data in adapter fields and hands a copy of the laps to an AsyncListDiffer. The
 * differ reports changes through DetailSessionRecyclerChangeCallback, and fastestLapIndex is only
 * updated once a diff has been committed. onBindViewHolder reads the differ's current list, and
 * the inner detail holder reads the adapter's fields directly.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle
import com.zenribex.litpromx.modules.lpmain.models.TCSegment
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDetailSessionListItemHiddenKtmBinding
import com.zenribex.litpromx.modules.sharedanalytics.databinding.LayoutDetailSessionListItemKtmBinding
import com.zenribex.litpromx.modules.sharedanalytics.model.CCUSubsetForDisplay
import com.zenribex.litpromx.modules.sharedanalytics.model.HistogramEntry
import com.zenribex.litpromx.modules.sharedanalytics.model.SessionDetailInteraction
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonObject

/**
 * Lap taps, and hide or unhide requests from hideItem, go to interaction; the adapter never edits
 * the lap list itself.
 */
class KTMDetailSessionLapsListAdapter(
    private val interaction: SessionDetailInteraction,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View types returned by getItemViewType; HISTO_BAR_CT is the bar count per histogram and
         * matches the five rpm and five gear labels.
         */
        private const val DETAIL_SESSION_ITEM = 0
        private const val DETAIL_SESSION_HIDDEN_VIEW_ITEM = 1
        private const val HISTO_BAR_CT = 5
    }

    /**
     * Set by submitList; the detail bind dereferences it with !!, so submitList must run before
     * any lap with non-zero heart rate data is bound.
     */
    private var hrZones: ArrayList<String>? = null
    /**
     * Adapter position of the shortest complete lap in the last committed list, or -1 when there
     * is none.
     */
    private var fastestLapIndex: Int = -1

    class DetailSessionHiddenLapViewHolder(
        private val itemBinding: LayoutDetailSessionListItemHiddenKtmBinding,
        private val interaction: SessionDetailInteraction
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Shows only the one-based lap number; lapNum 0 is displayed as "1".
         */
        fun bind(item: Lap) {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it reflects the row's
                // position at that moment rather than at bind time.
                interaction.onItemSelected(bindingAdapterPosition, item)
            }
            itemBinding.sdetailHiddenViewLapNum.text = "${item.lapNum + 1}"
        }
    }

    /**
     * Tinted circle drawable. Each icon gets its own copy carrying this drawable's filter.
     */
    private val themedCircleDrawable = ContextCompat.getDrawable(context, R.drawable.ktm_circle_bg)!!.apply {
        // SRC_IN keeps the circle's shape and replaces its colour with gearBarColor, which is read
        // once when the adapter is built.
        colorFilter = PorterDuffColorFilter(KTMThemeHelper.gearBarColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * mutate() stops the new drawable sharing state with other drawables loaded from the same
     * resource, so each icon keeps its own drawable; only the filter object is reused.
     */
    private fun newThemedCircleDrawable() =
        ContextCompat.getDrawable(context, R.drawable.ktm_circle_bg)!!.mutate().apply {
            colorFilter = themedCircleDrawable.colorFilter
        }

    /**
     * Inner class so bind can read the adapter's CCU map, labels, unit flag and fastestLapIndex.
     */
    inner class DetailSessionLapViewHolder(
        private val itemBinding: LayoutDetailSessionListItemKtmBinding,
        private val interaction: SessionDetailInteraction
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            item: Lap,
            sessionSegmentsByLap: Map<String, JsonObject>,
            lapSegKeys: List<String>,
            fastestSegKeys: List<String>) {
            itemView.setOnClickListener {
                interaction.onItemSelected(bindingAdapterPosition, item)
            }

            // The segment view receives the whole session segment map plus the keys to show for
            // this lap and the session's fastest keys.
            itemBinding.segTimes.setLapData(
                sessionSegmentsByLap,
                lapSegKeys,
                fastestSegKeys
            )

            // KTM users never see the heart rate graph; other users see it only when the zone
            // array exists and has at least one non-zero value.
            if (LPSessionManager.isKTMUser) {
                itemBinding.lapHrGraphTxt.visibility = View.GONE
                itemBinding.lapHrGraph.visibility = View.GONE
            } else {
                val hrZoneDataArray = item.hrZoneDataArray
                // Without heart rate data the graph is hidden
                if (hrZoneDataArray != null) {
                    if (hrZoneDataArray.any { it != 0.0f }) {
                        itemBinding.lapHrGraphTxt.visibility = View.VISIBLE
                        itemBinding.lapHrGraph.visibility = View.VISIBLE
                        // Precondition: when any zone value is non-zero, hrDuration, hrMin, hrAvg
                        // and hrPeak must all be non-null, or the !! throws.
                        itemBinding.lapHrGraph.setHeartRateData(
                            hrZoneDataArray,
                            hrZones!!,
                            item.hrDuration!!,
                            item.hrMin!!,
                            item.hrAvg!!,
                            item.hrPeak!!
                        )
                    } else {
                        itemBinding.lapHrGraphTxt.visibility = View.GONE
                        itemBinding.lapHrGraph.visibility = View.GONE
                    }
                } else {
                    itemBinding.lapHrGraphTxt.visibility = View.GONE
                    itemBinding.lapHrGraph.visibility = View.GONE
                }
            }

            // Used both as the histogram divisor and for the lap time text.
            val lapSeconds = item.duration

            val rpmHistogramEntries = ArrayList<HistogramEntry>()
            val gearHistogramEntries = ArrayList<HistogramEntry>()

            // Looked up by the lap's lapNum. With no entry, both histograms receive empty lists,
            // all three icons are hidden and the shift count shows n/a.
            val lapHisto =
                _ccuDataByLapPositionMap[item.lapNum]

            if (lapHisto != null) {
                // Only exactly five buckets count as complete; otherwise five zero bars with
                // labels are added. maxRpmBar is the first index of the largest bucket, or -1 for
                // an empty array, which highlights no bar.
                val rpmComplete = lapHisto.neHisto.size == 5
                val maxRpmBar = lapHisto.run {
                    neHisto.indices.maxByOrNull { neHisto[it] }
                } ?: -1
                for (ctr in 0 until HISTO_BAR_CT) {
                    if (rpmComplete) {
                        // Bar value is the bucket count × 0.05 ÷ lap seconds, so 400 counts in a
                        // 40-second lap give 0.5; a zero-second lap would yield a non-finite
                        // float.
                        rpmHistogramEntries.add(
                            HistogramEntry(
                                lapHisto.neHisto[ctr].toFloat() * .05f / lapSeconds,
                                ctr == maxRpmBar,
                                rpmLabels[ctr]
                            )
                        )
                    } else {
                        rpmHistogramEntries.add(HistogramEntry(0f, false, rpmLabels[ctr]))
                    }
                }
                // Same completeness check and highlight rule as the rpm histogram, applied to the
                // gear buckets.
                val gearComplete = lapHisto.gearHisto.size == 5
                val maxGearBar = lapHisto.run {
                    gearHisto.indices.maxByOrNull { gearHisto[it] }
                } ?: -1
                for (ctr in 0 until HISTO_BAR_CT) {
                    if (gearComplete) {
                        gearHistogramEntries.add(
                            HistogramEntry(
                                lapHisto.gearHisto[ctr].toFloat() * .05f / lapSeconds,
                                ctr == maxGearBar,
                                gearLabels[ctr]
                            )
                        )
                    } else {
                        gearHistogramEntries.add(HistogramEntry(0f, false, gearLabels[ctr]))
                    }
                }

                // roundToInt rounds halves up, so a minimum of 1.4 shows the TC icon and 1.5 hides
                // it.
                val roundedTC = lapHisto.minTRCMODE.roundToInt()
                itemBinding.rpmAndGearsLayout.tcIcon.visibility =
                    if (roundedTC < 2) View.VISIBLE else View.GONE

                // Shown when the average quickshifter value is at least one half.
                itemBinding.rpmAndGearsLayout.qsIcon.visibility =
                    if (lapHisto.avgQSON >= .5f) View.VISIBLE else View.GONE

                itemBinding.rpmAndGearsLayout.m2Icon.visibility =
                    if (lapHisto.avgMAPSWMODE > 0f) View.VISIBLE else View.GONE

                // Text is the rounded average (1.6 becomes 2) and is set even when the icon is
                // hidden.
                itemBinding.rpmAndGearsLayout.m2Icon.text =
                    itemView.context.getString(R.string.map_switch_spec, lapHisto.avgMAPSWMODE.roundToInt())

                val shiftsCount = lapHisto.shiftPoints.size
                itemBinding.rpmAndGearsLayout.numShiftsValue.text =
                    if (shiftsCount >= 0) shiftsCount.toString() else notAvailable
            } else {
                // Explicit resets are needed because holders are recycled and would otherwise keep
                // the icons and text of a previously bound lap.
                itemBinding.rpmAndGearsLayout.tcIcon.visibility = View.GONE
                itemBinding.rpmAndGearsLayout.qsIcon.visibility = View.GONE
                itemBinding.rpmAndGearsLayout.m2Icon.visibility = View.GONE
                itemBinding.rpmAndGearsLayout.numShiftsValue.text = notAvailable
            }

            // Each list holds either five entries or none.
            itemBinding.rpmAndGearsLayout.rpmSummary.setData(rpmHistogramEntries)
            itemBinding.rpmAndGearsLayout.gearSummary.setData(gearHistogramEntries)

            // Only KTM users see the rpm and gear block.
            if (!LPSessionManager.isKTMUser) {
                itemBinding.rpmAndGearsLayout.root.visibility = View.GONE
            }

            // The LP theme shows a plain one-based number; other themes zero-pad single digits and
            // add a dot, so lapNum 4 shows "05." and lapNum 11 shows "12.".
            itemBinding.lapNum.text =
                if (KTMThemeHelper.isLP) (item.lapNum + 1).toString() else if ((item.lapNum + 1).toString().length == 1) "0${item.lapNum + 1}." else "${item.lapNum + 1}."

            // Only the LP theme shows a status. lapNum 98 marks the theoretical best row and wins
            // over partial, and partial wins over fastest. Fastest compares this row's adapter
            // position with fastestLapIndex.
            itemBinding.lpLapStatus.text =
                if (KTMThemeHelper.isLP) {
                    val isIncompleteLap = item.isPartialLap ?: false
                    val isFastestLap = bindingAdapterPosition == fastestLapIndex
                    if (item.lapNum == 98) {
                        itemView.context.getString(R.string.theoretical_best)
                    } else if (isIncompleteLap) {
                        itemView.context.getString(R.string.incomplete_lap)
                    } else if (isFastestLap) {
                        itemView.context.getString(R.string.fastest_lap)
                    } else {
                        ""
                    }
                } else ""

            // Imperial drops the last character of the speed's string form; metric converts mph to
            // km/h with one decimal. A null max speed shows n/a.
            val maxSpeed = item.maxSpeed
            if (maxSpeed != null) {
                val mphNum = maxSpeed
                if (_unitTypeIsImperial) {
                    itemBinding.topSpeed.text =
                        itemView.resources.getString(R.string.mph_spec, mphNum.toString().dropLast(1))
                } else {
                    val kpHNum = ImperialMetricConversions.mphToKphOneDecimal(mphNum, true)
                    itemBinding.topSpeed.text =
                        itemView.resources.getString(R.string.kph_spec, kpHNum)
                }
            } else {
                itemBinding.topSpeed.text = itemView.resources.getString(R.string.n_a)
            }

            // Same pattern as speed: feet rounded to one decimal, or converted to meters, or n/a
            // when absent.
            val jumpDistance = item.maxJumpDistance
            if (jumpDistance != null) {
                val feetNum = jumpDistance
                if (_unitTypeIsImperial) {
                    itemBinding.longestJump.text =
                        itemView.resources.getString(R.string.ft_spec, Rounding.roundToOneDecimalReturnString(feetNum, true))
                } else {
                    val meterNum = ImperialMetricConversions.feetToMeterOneDecimal(feetNum, true)
                    itemBinding.longestJump.text =
                        itemView.resources.getString(R.string.m_spec, meterNum)
                }
            } else {
                itemBinding.longestJump.text = itemView.resources.getString(R.string.n_a)
            }

            // Average speed and distance are not nullable here, so they are always shown in the
            // chosen unit, using the same formatting as the max values.
            if (_unitTypeIsImperial) {
                itemBinding.avgSpeed.text =
                    itemView.resources.getString(R.string.mph_spec, item.avgSpeed.toString().dropLast(1))
                itemBinding.lapDistance.text =
                    itemView.resources.getString(R.string.ft_spec, Rounding.roundToOneDecimalReturnString(item.distance, true))
            } else {
                itemBinding.avgSpeed.text = itemView.resources.getString(
                    R.string.kph_spec,
                    ImperialMetricConversions.mphToKphOneDecimal(item.avgSpeed, true)
                )
                itemBinding.lapDistance.text = itemView.resources.getString(
                    R.string.m_spec,
                    ImperialMetricConversions.feetToMeterOneDecimal(item.distance, true)
                )
            }
            // Formats the lap duration in seconds as lap time text.
            itemBinding.lapTime.text =
                itemView.resources.getString(R.string.seconds_spec, DateUtils.convertSecondsToLapTimeString(lapSeconds))
        }
    }

    /**
     * Resolved once from the adapter's context and indexed 0 to 4 by the histogram loops.
     */
    private val rpmLabels = listOf(
        context.getString(R.string.histo_label_rpm1),
        context.getString(R.string.histo_label_rpm2),
        context.getString(R.string.histo_label_rpm3),
        context.getString(R.string.histo_label_rpm4),
        context.getString(R.string.histo_label_rpm5)
    )

    private val gearLabels = listOf(
        context.getString(R.string.histo_label_gear1),
        context.getString(R.string.histo_label_gear2),
        context.getString(R.string.histo_label_gear3),
        context.getString(R.string.histo_label_gear4),
        context.getString(R.string.histo_label_gear5)
    )

    private val notAvailable = context.getString(R.string.n_a)

    /**
     * Replaced on every submitList; rows read whatever values are stored when they are bound.
     */
    private var sessionSegmentsByLap: Map<String, JsonObject> = mapOf()
    private var fastestSegKeys: List<String> = listOf()
    private var tcSegs: List<TCSegment> = listOf()

    /**
     * Requests the opposite of the lap's current hidden state. The row only changes when a new
     * list, with the flag toggled, arrives through submitList.
     */
    fun hideItem(position: Int) {
        val item = differ.currentList[position]
        interaction.hideOrUnhideLap(item, !item.isHidden)
    }

    /**
     * For the theoretical best row (lapNum 98), the fastest segment keys are used both as its own
     * keys and as the fastest keys. Other laps get keys derived from their lapNum and the number
     * of TC segments.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]

        if (holder is DetailSessionLapViewHolder) {
            if (item.lapNum == 98) {
                holder.bind(item, sessionSegmentsByLap, fastestSegKeys, fastestSegKeys)
            } else {
                val lapKeys =
                    SegmentBundle.getLapSegKeys(item.lapNum, tcSegs.size)
                holder.bind(item, sessionSegmentsByLap, lapKeys, fastestSegKeys)
            }
        } else if (holder is DetailSessionHiddenLapViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, so hidden laps get the compact holder.
        return if (viewType == DETAIL_SESSION_ITEM) {
            val itemBinding = LayoutDetailSessionListItemKtmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Each icon takes its own copy of the tinted drawable once, when the holder is created.
            itemBinding.rpmAndGearsLayout.tcIcon.background = newThemedCircleDrawable()
            itemBinding.rpmAndGearsLayout.m2Icon.background = newThemedCircleDrawable()
            itemBinding.rpmAndGearsLayout.qsIcon.background = newThemedCircleDrawable()

            if (KTMThemeHelper.isLP) {
                // In the LP theme the lap number loses its left, top and right padding but keeps
                // its bottom padding.
                itemBinding.lapNum.setPadding(0, 0, 0, itemBinding.lapNum.paddingBottom)
            }

            DetailSessionLapViewHolder(
                itemBinding,
                interaction
            )
        } else {
            val itemBindingHidden = LayoutDetailSessionListItemHiddenKtmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DetailSessionHiddenLapViewHolder(itemBindingHidden, interaction)
        }
    }

    private var _unitTypeIsImperial: Boolean = true
    private var _ccuDataByLapPositionMap: Map<Int, CCUSubsetForDisplay> = mapOf()


    /**
     * Identity is lapNum, so two laps with the same number are treated as one item; content
     * changes use Lap equality.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Lap>() {
        override fun areItemsTheSame(
            oldItem: Lap,
            newItem: Lap
        ): Boolean {
            return oldItem.lapNum == newItem.lapNum
        }

        override fun areContentsTheSame(
            oldItem: Lap,
            newItem: Lap
        ): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Every list change computed by the differ is forwarded to this adapter through the callback.
     */
    private val differ = AsyncListDiffer(
        DetailSessionRecyclerChangeCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    fun submitList(
        list: List<Lap>?,
        sessionSegmentsByLap: Map<String, JsonObject>,
        fastestSegKeys: List<String>,
        tcSegs: List<TCSegment>,
        ccuDataMapByLapPosition: Map<Int, CCUSubsetForDisplay>,
        hrZoneIntervals: ArrayList<String>,
        unitTypeIsImperial: Boolean
    ) {

        // Excludes laps marked partial (a null flag counts as complete) and the theoretical row,
        // then picks the first minimum duration. For example, durations [62, 58 partial, 60] give
        // index 2. indexOf returns the first equal lap's position.
        val newFastestLapIndex = list?.filter {
            it.isPartialLap != true && it.lapNum != 98
        }?.minByOrNull {
            it.duration
        }?.let {
            list.indexOf(it)
        } ?: -1

        // A new list is passed each time, so the differ always diffs it and later changes to the
        // caller's list don't alter its snapshot. The index is applied only after the new list is
        // committed.
        differ.submitList(list?.toMutableList()) { fastestLapIndex = newFastestLapIndex }
        // These fields are replaced right after submitting, without waiting for the diff; rows
        // pick them up when next bound.
        this.sessionSegmentsByLap = sessionSegmentsByLap
        this.fastestSegKeys = fastestSegKeys
        this.tcSegs = tcSegs
        _ccuDataByLapPositionMap = ccuDataMapByLapPosition
        hrZones = hrZoneIntervals
        _unitTypeIsImperial = unitTypeIsImperial
    }

    /**
     * Counts the differ's committed list, not the most recent submission.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position].isHidden) {
            DETAIL_SESSION_HIDDEN_VIEW_ITEM
        } else {
            DETAIL_SESSION_ITEM
        }
    }

    /**
     * Insert and change ranges are forwarded as-is, while moves and removals trigger a full
     * notifyDataSetChanged, which rebinds every visible row.
     */
    inner class DetailSessionRecyclerChangeCallback(private val adapter: KTMDetailSessionLapsListAdapter) :
        ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position, count, payload)
        override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)
        @SuppressLint("NotifyDataSetChanged")
        override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyDataSetChanged()
        @SuppressLint("NotifyDataSetChanged")
        override fun onRemoved(position: Int, count: Int) = adapter.notifyDataSetChanged()
    }
}
