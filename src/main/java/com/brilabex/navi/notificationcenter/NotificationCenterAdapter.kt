/*
 * Shows notification center items in a RecyclerView. replaceAll diffs the current list against the
 * new one and dispatches fine-grained changes. onCreateViewHolder picks one of three data-bound
 * layouts from the view type and the orientation. Each holder gets its own
 * NotificationCenterItemViewModel, which receives the adapter as its click callback. Clicks are
 * forwarded to onItemClickCallback. Payload binds, produced by AdapterDiffCallback, update the
 * icon or the item in place instead of doing a full bind.
 */
package com.brilabex.navi.notificationcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutNotificationCenterCollapseExpandBinding
import com.brilabex.navi.databinding.LayoutNotificationCenterCollapseExpandHorizontalBinding
import com.brilabex.navi.databinding.LayoutNotificationCenterItemBinding
import com.brilabex.navi.notificationcenter.items.BaseNotificationItem
import com.brilabex.navi.notificationcenter.items.CollapseExpandItem
import com.brilabex.navi.notificationcenter.items.NotificationCenterItem
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel

import java.util.ArrayList

class NotificationCenterAdapter : RecyclerView.Adapter<NotificationCenterAdapter.ItemViewHolder>(), OnItemClickCallback {

    /**
     * Read only when a collapse/expand holder is created, so changing it does not affect holders
     * that already exist.
     */
    var orientation: Int = LinearLayout.VERTICAL
    /**
     * While this is null, item clicks are dropped.
     */
    var onItemClickCallback: OnItemClickCallback? = null

    /**
     * The only data source for positions, types and ids; it is modified only in replaceAll.
     */
    private val items: MutableList<BaseNotificationItem<*>> = ArrayList()

    init {
        notifyDataSetChanged()
    }

    fun replaceAll(newItems: List<BaseNotificationItem<*>>) {
        // The callback reads its old list directly, so it gets a copy of `items` taken before the
        // list is cleared below.
        DiffUtil.calculateDiff(AdapterDiffCallback(ArrayList(items), newItems)).apply {
            // The list is swapped before the updates are dispatched because the binds those
            // updates trigger read items at the new positions.
            items.clear()
            items.addAll(newItems)
            dispatchUpdatesTo(this@NotificationCenterAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // A fresh view model per holder, given this adapter as OnItemClickCallback so clicks reach
        // onItemClick below.
        return NotificationCenterItemViewModel(this).let {
            when(viewType) {
                // view type of collapse/expand items
                1024 -> {
                    // Only HORIZONTAL selects the horizontal layout; any other orientation value
                    // uses the vertical one.
                    if (orientation == LinearLayout.HORIZONTAL) {
                        CollapseExpandItemHorizontalViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.layout_notification_center_collapse_expand_horizontal,
                                parent,
                                false
                            ),
                            it
                        )
                    } else {
                        CollapseExpandItemViewHolder(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.layout_notification_center_collapse_expand,
                                parent,
                                false
                            ),
                            it
                        )
                    }
                }
                else -> {
                    // Every view type other than 1024 uses the plain item layout.
                    NotificationItemViewHolder(
                        DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_notification_center_item,
                        parent,
                        false),
                        it
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(itemViewHolder: ItemViewHolder, position: Int) {
        itemViewHolder.setNotificationCenterItem(items[position])
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, for example after a move or an insert, the holder gets a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // All payloads are applied in order. CollapseExpandItem is matched before the general
            // case, so those payloads only refresh the icon. Payloads of any other type are
            // ignored.
            payloads.onEach {
                when (it) {
                    is CollapseExpandItem -> {
                        holder.updateNotificationCenterIcon(it)
                    }
                    is BaseNotificationItem<*> -> {
                        holder.updateNotificationCenterItem(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the same pseudoId that AdapterDiffCallback uses to match items.
     */
    override fun getItemId(position: Int): Long = items[position].pseudoId.toLong()

    /**
     * The item decides its own layout; 1024 selects a collapse/expand holder in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].itemType

    /**
     * Clicks arrive here from the holders' view models and are passed to the outside callback.
     */
    override fun onItemClick(item: NotificationCenterItem<*>) {
        onItemClickCallback?.onItemClick(item)
    }

    /**
     * All binding work goes through the view model; the subclasses only attach that model to their
     * generated binding.
     */
    open class ItemViewHolder(rootView: View, private val notificationCenterItemViewModel: NotificationCenterItemViewModel) :
        RecyclerView.ViewHolder(rootView) {

        fun setNotificationCenterItem(notificationCenterItem: NotificationCenterItem<*>) {
            notificationCenterItemViewModel.setNotificationCenterItem(notificationCenterItem)
        }

        fun updateNotificationCenterIcon(notificationCenterItem: NotificationCenterItem<*>) {
            notificationCenterItemViewModel.updateNotificationCenterIcon(notificationCenterItem)
        }

        fun updateNotificationCenterItem(notificationCenterItem: NotificationCenterItem<*>) {
            notificationCenterItemViewModel.updateNotificationCenterItem(notificationCenterItem)
        }
    }

    class CollapseExpandItemViewHolder(
        itemViewBinding: LayoutNotificationCenterCollapseExpandBinding,
        notificationCenterItemViewModel: NotificationCenterItemViewModel
    ) : ItemViewHolder(itemViewBinding.root, notificationCenterItemViewModel) {

        init {
            // Attaching the model here ties the inflated layout to the holder's view model for the
            // holder's whole life.
            itemViewBinding.viewModel = notificationCenterItemViewModel
        }
    }

    class CollapseExpandItemHorizontalViewHolder(
        itemViewBinding: LayoutNotificationCenterCollapseExpandHorizontalBinding,
        notificationCenterItemViewModel: NotificationCenterItemViewModel
    ) : ItemViewHolder(itemViewBinding.root, notificationCenterItemViewModel) {

        init {
            itemViewBinding.viewModel = notificationCenterItemViewModel
        }
    }

    class NotificationItemViewHolder(itemViewBinding: LayoutNotificationCenterItemBinding, notificationCenterItemViewModel: NotificationCenterItemViewModel) : ItemViewHolder(itemViewBinding.root, notificationCenterItemViewModel) {

        init {
            // This layout names its binding variable notificationCenterItem, but it receives the
            // same view model as the other holders.
            itemViewBinding.notificationCenterItem = notificationCenterItemViewModel
        }
    }
}
