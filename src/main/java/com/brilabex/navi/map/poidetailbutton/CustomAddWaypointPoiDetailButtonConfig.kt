/*
 * Custom POI detail button whose label switches to the remove-waypoint text when the shown POI is
 * already a waypoint, and otherwise uses the text it was given.
 */
package com.brilabex.navi.map.poidetailbutton

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.poidatainfo.PoiDataInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
class CustomAddWaypointPoiDetailButtonConfig(@StringRes private val buttonText: Int) : CustomPoiDetailButtonConfig(buttonText) {

    @StringRes
    override fun getPoiDetailButtonText(info: PoiDataInfo?): Int {
        // A null info counts as not a waypoint and falls through to the configured text.
        return if (info?.isWaypoint == true) {
            R.string.remove_waypoint
        } else {
            buttonText
        }
    }
}
