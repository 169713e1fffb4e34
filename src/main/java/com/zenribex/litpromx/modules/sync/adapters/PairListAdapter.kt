/*
 * Shows paired devices in a RecyclerView, each row with a display name and a claimed or unclaimed
 * label. submitList hands a fresh copy to an AsyncListDiffer, which compares it using
 * PairDiffCallback off the main thread and then swaps in the new list. FeedRecyclerChangeCallback
 * turns the differ's reported changes into adapter notifications. Row count and binding both read
 * the differ's current list, and row taps go to the optional Interaction.
 */
package com.zenribex.litpromx.modules.sync.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.litpromx.modules.lpmain.models.PairedDevice
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.LayoutPairDeviceListItemBinding

class PairListAdapter(private val interaction: Interaction? = null,) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK: DiffUtil.ItemCallback<PairedDevice> = PairDiffCallback()
    /**
     * currentList changes only after a submitted diff finishes, so the reads in getItemCount and
     * onBindViewHolder stay in step with the notifications already sent.
     */
    private val differ =
        AsyncListDiffer(FeedRecyclerChangeCallback(this), AsyncDifferConfig.Builder(DIFF_CALLBACK).build())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PairDeviceItem(
            LayoutPairDeviceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interaction
        )
    }

    /**
     * Each call passes a new list instance, so resubmitting the same list still runs a diff; a
     * null list becomes an empty one and clears all rows.
     */
    fun submitList(list: List<PairedDevice>?) {
        var ml: MutableList<PairedDevice>
        if (list != null) {
            ml = list.toMutableList();
        } else {
            ml = ArrayList();
        }
        differ.submitList(ml);

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PairDeviceItem -> {
                holder.bind(differ.currentList.get(position));
            }
        }
    }

    inner class FeedRecyclerChangeCallback(private val adapter: PairListAdapter) : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        /**
         * Moves and removals redraw every row instead of sending a ranged notification.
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
     * ViewHolder that will be used to show this device as an item in the recycle view with actual details
     */
    class PairDeviceItem(private val itemBinding: LayoutPairDeviceListItemBinding, private val interaction: Interaction?) : RecyclerView.ViewHolder(itemBinding.root){

        /**
         * bindingAdapterPosition is read when the tap happens, so the reported position follows
         * later list changes; with no Interaction, taps do nothing.
         */
        fun bind(item: PairedDevice) {
            itemView.setOnClickListener {
                interaction?.onItemSelected(bindingAdapterPosition, item)

            }
            // A non-empty nickname replaces the device name and selects the claimed string, e.g.
            // nickname "Kitchen" shows "Kitchen"; an empty nickname shows deviceName with the
            // unclaimed string.
            if (item.deviceNickname.count() > 0) {
                itemBinding.deviceID.setText(item.deviceNickname)
                itemBinding.status.setText(itemView.resources.getString(R.string.claimed))
            } else {
                itemBinding.deviceID.setText(item.deviceName)
                itemBinding.status.setText(itemView.resources.getString(R.string.unclaimed))
            }

        }
    }
    interface Interaction{
        fun onItemSelected(position: Int, item: PairedDevice)

    }
}
