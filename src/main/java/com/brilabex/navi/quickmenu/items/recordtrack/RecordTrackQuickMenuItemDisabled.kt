package com.brilabex.navi.quickmenu.items.recordtrack

import com.brilabex.navi.managers.tracking.TrackingManager

/**
 * Track recording where the licence does not allow it: shown disabled.
 */
class RecordTrackQuickMenuItemDisabled(trackingManager: TrackingManager) : RecordTrackQuickMenuItem(trackingManager) {

    override var isEnabled = false
}
