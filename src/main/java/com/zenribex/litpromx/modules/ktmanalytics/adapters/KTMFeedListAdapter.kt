package com.zenribex.litpromx.modules.ktmanalytics.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.ItemKtmFeedHintBinding
import com.zenribex.litpromx.modules.ktmanalytics.databinding.LayoutFeedListItemImageKtmBinding
import com.zenribex.litpromx.modules.ktmanalytics.models.KTMFeedHelper
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.models.TrackAsset
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper

/**
 * The KTM analytics feed: a riding card for each track-day ("trackType") and session-group
 * ("sessionGroupType") item (texts bound from the item and its [KTMFeedHelper], the route drawn
 * over its map once the fragment has loaded the track asset) and a hint card for every other
 * item, such as in-app messages.
 */
class KTMFeedListAdapter(
    private val requestManager: RequestManager,
    private val interaction: Interaction? = null
) : ListAdapter<Feed, RecyclerView.ViewHolder>(DIFF) {

    interface Interaction {
        fun onItemSelected(position: Int, item: Feed, tag: String)

        /** Asks for the route asset of [simplifiedRouteURL], stored under [trackNameKey]. */
        fun downloadTrackAsset(
            simplifiedRouteURL: String,
            trackNameKey: String,
            minLatitude: Float,
            minLongitude: Float,
            hdTrackMap: String,
            fileSize: Long
        )

        fun getTrackAsset(trackNameKey: String): TrackAsset?
    }

    companion object {
        private const val TRACK_ITEM = 0
        private const val HINT_ITEM = 1
        private val RIDING_TYPES = setOf("trackType", "sessionGroupType")

        private val DIFF = object : DiffUtil.ItemCallback<Feed>() {
            override fun areItemsTheSame(oldItem: Feed, newItem: Feed) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Feed, newItem: Feed) = false
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).activityType in RIDING_TYPES) TRACK_ITEM else HINT_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TRACK_ITEM) {
            TrackViewHolder(LayoutFeedListItemImageKtmBinding.inflate(inflater, parent, false))
        } else {
            HintViewHolder(ItemKtmFeedHintBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TrackViewHolder -> holder.bind(item)
            is HintViewHolder -> holder.bind(item)
        }
    }

    inner class TrackViewHolder(private val binding: LayoutFeedListItemImageKtmBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Feed) {
            val context = binding.root.context
            binding.feed = item
            binding.helper = KTMFeedHelper(context, item)
            binding.executePendingBindings()

            requestManager.load(LPSessionManager.ktmAuthUserProfileBitmap).into(binding.feedProfileImg)

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) interaction?.onItemSelected(position, item, item.activityType ?: "")
            }

            requestManager.clear(binding.feedImage)
            binding.feedImage.setImageResource(R.drawable.nzn_track_map_default)
            binding.trackOverlay.visibility = View.GONE
            binding.imageFailureFallback.visibility = View.VISIBLE

            val routeUrl = item.simplifiedRouteURL ?: return
            val asset = interaction?.getTrackAsset(routeUrl)
            if (asset?.finishedLoading == true) {
                binding.imageFailureFallback.visibility = View.GONE
                asset.mapUrl?.let { requestManager.load(it).into(binding.feedImage) }
                asset.routePoints?.takeIf { it.isNotEmpty() }?.let {
                    binding.trackOverlay.setRoute(it, KTMThemeHelper.primaryThemeColor, 6f, true)
                    binding.trackOverlay.visibility = View.VISIBLE
                }
            } else {
                val hdTrackMap = item.trackConfiguration?.get("hdTrackMap")
                    ?.takeIf { it.isJsonPrimitive }?.asString ?: "none"
                interaction?.downloadTrackAsset(
                    routeUrl,
                    routeUrl,
                    context.resources.displayMetrics.widthPixels.toFloat(),
                    context.resources.getDimensionPixelSize(R.dimen.feed_image_ht_ktm).toFloat(),
                    hdTrackMap,
                    item.startTime ?: 0L
                )
            }
        }
    }

    inner class HintViewHolder(private val binding: ItemKtmFeedHintBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Feed) {
            binding.title.text = item.challengeTitle ?: ""
            binding.message.text = item.msg ?: item.inAppMessage ?: item.challengeDescription ?: ""
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) interaction?.onItemSelected(position, item, item.activityType ?: "")
            }
        }
    }
}
