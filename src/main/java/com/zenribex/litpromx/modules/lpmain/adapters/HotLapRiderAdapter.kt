/*
 * Lists the riders of a hot lap and loads each profile image with Glide. Each row is marked as the
 * selected lap, the owner's lap, or neither by comparing its uhash with hotLapMetadata. Pro-status
 * flags come from LPCache, and demo devices get a demo image in place of the rider's own.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.ItemKtmHotlapRiderBinding
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants

class HotLapRiderAdapter(
    val isKTM: Boolean, private val requestManager: RequestManager?,
    private val listener: HotLapRiderListener
) : DataBindingAdapter<HotLapRider>(DiffCallback()) {

    var myHash: String = ""
    /**
     * This must be assigned before the first bind, or onBindViewHolder throws because it is read
     * there.
     */
    lateinit var hotLapMetadata: HotLapInfo

    /**
     * Both isKTM values return the same single layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_ktm_hotlap_rider
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<HotLapRider>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        // A rider can match both uhash fields, and the note logic below handles that case.
        val isSelectedLap = hotLapMetadata.uhash == item.uhash
        val isOwnersLap = hotLapMetadata.baseLapUHash == item.uhash

        val binding = holder.binding as ItemKtmHotlapRiderBinding
        val shadedBackground = binding.shadedBackground
        val image = binding.hotLapRiderProfileImage
        val optionalNote = binding.optionalNote

        // Both flags are reset when the cache has no entry, so a recycled holder does not keep the
        // previous rider's ring or thumb.
        val athleteActivityMetric = LPCache.athleteActivityMap[item.uhash]
        if (athleteActivityMetric != null) {
            image.hasProRing = athleteActivityMetric.hasProStatusRing
            image.hasThumbsUp = athleteActivityMetric.hasProStatusThumb
        } else {
            image.hasProRing = false
            image.hasThumbsUp = false
        }

        // The partner picture is preferred; without one, the URL is built from the rider's uhash.
        val imageUrl =
            item.partnerProfilePic ?: LPConstants.getProfilePicUrlOptimized(item.uhash, true)
        // When the selected device is a demo data type, the demo picture replaces any real one.
        val finalImageUrl =
            if (LPAccessory.isDeviceDemoDataType(LPSessionManager.selectedDeviceUDID)) {
                KTMThemeHelper.getProfileDemoData()
            } else {
                imageUrl
            }
        // When no RequestManager was given, no image load is issued.
        requestManager?.load(finalImageUrl)?.into(image)

        // The selected lap's row is disabled, so tapping it again does nothing.
        binding.root.isEnabled = !isSelectedLap
        binding.root.setOnClickListener {
            listener.onRiderTapped(item)
        }

        shadedBackground.visibility = if (isSelectedLap) View.VISIBLE else View.GONE

        val context = optionalNote.context
        // The owner's note takes priority: if a rider's uhash equals both baseLapUHash and uhash,
        // the row shows "your hot lap" even though it is also selected.
        if (isOwnersLap) {
            optionalNote.visibility = View.VISIBLE
            optionalNote.text = context.getString(R.string.your_hot_lap)
        } else if (isSelectedLap) {
            optionalNote.visibility = View.VISIBLE
            optionalNote.text = context.getString(R.string.selected_hot_lap)
        } else {
            optionalNote.visibility = View.GONE
        }
    }

    /**
     * Helper class for calculating the diff between two lists
     */
    class DiffCallback : DiffUtil.ItemCallback<HotLapRider>() {
        /**
         * Items match only when they are the same object instance.
         */
        override fun areItemsTheSame(oldItem: HotLapRider, newItem: HotLapRider): Boolean {
            return oldItem === newItem
        }

        /**
         * Contents are treated as equal whenever the uhash matches, so a change to any other field
         * does not rebind that row.
         */
        override fun areContentsTheSame(oldItem: HotLapRider, newItem: HotLapRider): Boolean {
            return oldItem.uhash == newItem.uhash
        }
    }
}
