/*
 * Compares two snapshots of notification items for DiffUtil. Two entries are the same item when
 * their pseudoId values match. Their contents are the same when their itemData values are equal.
 * For a changed item, the payload is the new item itself, so the adapter can update a holder in
 * place instead of fully rebinding it.
 */
package com.brilabex.navi.notificationcenter

import androidx.recyclerview.widget.DiffUtil

import com.brilabex.navi.notificationcenter.items.BaseNotificationItem

class AdapterDiffCallback(
    private val oldItems: List<BaseNotificationItem<*>>,
    private val newItems: List<BaseNotificationItem<*>>
) : DiffUtil.Callback() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched; equality is the
     * itemData's own equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].itemData == newItems[newItemPosition].itemData

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].pseudoId == newItems[newItemPosition].pseudoId

    /**
     * NotificationCenterAdapter's payload bind checks the type of this object to choose between an
     * icon update and an item update.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any =
        newItems[newItemPosition]

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
