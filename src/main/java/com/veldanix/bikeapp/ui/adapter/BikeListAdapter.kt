/*
 * Lists bikes as data-binding rows with thumbnails, with at most one row selected. A tap on an
 * unselected row publishes that bike through selectedItem and stores its position. A tap on the
 * selected row, or on a holder with no adapter position, clears both. Every tap redraws all rows
 * so the highlight follows. clearSelection resets the same pair without redrawing. Thumbnails load
 * through Glide, with a placeholder that depends on the bike model's segment.
 */
package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.veldanix.R
import com.veldanix.bikeapp.model.impl.AppBikeData
import com.veldanix.bikeapp.util.isOffRoadSegment
import com.veldanix.databinding.ItemBikeListBinding

class BikeListAdapter : RecyclerView.Adapter<BikeListAdapter.BikeListViewHolder>() {

    var items: List<AppBikeData> = listOf()
    /**
     * Starts without a value, so observers get nothing until the first tap or clearSelection; null
     * means no bike is selected.
     */
    private val selectedItemData = MutableLiveData<AppBikeData>()
    private var selectedPosition = -1
    val selectedItem: LiveData<AppBikeData> get() = selectedItemData

    interface BikeListItemListener {
        fun onItemSelected(item: AppBikeData)
    }

    inner class BikeListViewHolder(val binding: ItemBikeListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppBikeData, isSelected: Boolean, listener: BikeListItemListener) {
            binding.item = item
            binding.listener = listener
            binding.isSelected = isSelected
            binding.executePendingBindings()

            // Off-road models get their own placeholder image, and every other model gets the
            // generic bike one.
            var placeholderResourceId = R.drawable.placeholder_bike

            if (item.bikeModel.isOffRoadSegment()) {
                placeholderResourceId = R.drawable.placeholder_offroad
            }

            // Glide shows the placeholder from error when the load fails and from fallback when
            // thumbnailHref is null. DiskCacheStrategy.ALL keeps both the source and the resized
            // result on disk, so rows rebound while scrolling load from disk.
            Glide.with(binding.articleImageView.context)
                .asBitmap()
                .load(item.thumbnailHref)
                .error(placeholderResourceId)
                .fallback(placeholderResourceId)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.articleImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BikeListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBikeListBinding.inflate(inflater,parent,false)
        return BikeListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BikeListViewHolder, position: Int) {
        // The highlight compares the stored position with the holder's current one, so it is
        // correct after the full refresh that each tap triggers.
        holder.bind(items[position] , selectedPosition == holder.bindingAdapterPosition , object : BikeListItemListener {
            override fun onItemSelected(item: AppBikeData) {
                if(holder.bindingAdapterPosition == -1 || selectedPosition == holder.bindingAdapterPosition) {
                    selectedItemData.value = null
                    selectedPosition = -1
                } else {
                    selectedItemData.value = item
                    selectedPosition = holder.bindingAdapterPosition
                }
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int = items.size

    /**
     * Changes no rows now; the highlight disappears when rows are next rebound.
     */
    fun clearSelection() {
        selectedItemData.value = null
        selectedPosition = -1
    }
}
