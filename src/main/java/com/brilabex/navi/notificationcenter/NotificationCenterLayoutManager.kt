package com.brilabex.navi.notificationcenter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout of the notification items whose scrolling can be switched off.
 */
class NotificationCenterLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
