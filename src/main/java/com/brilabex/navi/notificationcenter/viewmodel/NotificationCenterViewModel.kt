/*
 * Holds a shared list of notification items that subclasses fill and then publish through
 * sortAndNotify, which orders them and signals the notificationItems binding.
 */
package com.brilabex.navi.notificationcenter.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.notificationcenter.OnItemClickCallback
import com.brilabex.navi.notificationcenter.items.BaseNotificationItem
import com.brilabex.navi.notificationcenter.items.NotificationCenterItem
import javax.inject.Inject

open class NotificationCenterViewModel @Inject constructor(
) : BindableViewModel(), OnItemClickCallback {

    protected val items = mutableListOf<BaseNotificationItem<*>>()

    @Bindable
    fun getNotificationItems(): List<BaseNotificationItem<*>> {
        return items
    }

    protected fun sortAndNotify() {
        // Locks on this view model so that sorting and notifying can't interleave with other code
        // locking the same object; lists of zero or one item skip the sort but still notify.
        synchronized(this) {
            if (items.size > 1) {
                items.sortBy { it }
            }
            notifyPropertyChanged(BR.notificationItems)
        }
    }

    override fun onItemClick(item: NotificationCenterItem<*>) {
    }
}
