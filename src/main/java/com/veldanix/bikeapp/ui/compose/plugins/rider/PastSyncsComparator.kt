/*
 * Sorts past syncs so the newest entry date comes first.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.util.RidingCoachUtils

/**
 * Orders past syncs by descending entry date.
 */
class PastSyncsComparator : Comparator<SyncState> {
    /**
     * Passing sync2's date first reverses natural order, so a later sync1 gives a negative result
     * and sorts ahead.
     */
    override fun compare(sync1: SyncState, sync2: SyncState): Int =
        compareValues(
            RidingCoachUtils.getEntryDate(sync2),
            RidingCoachUtils.getEntryDate(sync1),
        )
}
