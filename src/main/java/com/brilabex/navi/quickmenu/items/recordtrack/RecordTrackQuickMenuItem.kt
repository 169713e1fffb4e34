/*
 * Quick menu toggle for track recording whose title and icon follow the tracking state. Both are
 * read once from TrackingManager at construction, and update must be called after later changes to
 * switch between the start and stop resources.
 */
package com.brilabex.navi.quickmenu.items.recordtrack

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.quickmenu.items.QuickMenuItem
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel

open class RecordTrackQuickMenuItem(
        trackingManager: TrackingManager
) : QuickMenuItem() {

    @get:StringRes
    override var titleResId = getRecordingStateText(trackingManager.isTracking().value!!)

    @get:DrawableRes
    override var iconResId = getRecordingStateIcon(trackingManager.isTracking().value!!)

    override val clickState = 2

    @DrawableRes
    fun getRecordingStateIcon(isTracking: Boolean) = if (isTracking) R.drawable.ic_tracking_stop else R.drawable.ic_tracking_start

    @StringRes
    fun getRecordingStateText(isTracking: Boolean) = if (isTracking) R.string.tracking_stop else R.string.tracking_start

    fun update(tracking: Boolean) {
        titleResId = getRecordingStateText(tracking)
        iconResId = getRecordingStateIcon(tracking)
    }

    /**
     * Does not switch the icon or title itself; update does that.
     */
    override fun onAction(viewModel: QuickMenuViewModel) {
        viewModel.onTrackingClick()
    }
}
