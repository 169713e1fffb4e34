/*
 * Chooses the POI detail button label from the navigation state. Removing an existing waypoint
 * comes first, adding a waypoint applies while a route is active, and otherwise directions are
 * offered.
 */
package com.brilabex.navi.map.poidetailbutton

import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.position.CurrentRouteModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NaviPoiDetailButtonConfig @Inject constructor(private val currentRouteModel: CurrentRouteModel) : PoiDetailButtonConfig {

    @StringRes
    override fun getPoiDetailButtonText(info: PoiDataInfo?): Int {
        return when {
            info?.isWaypoint == true -> R.string.remove_waypoint
            // Checked only after the waypoint case, so a waypoint POI gets the remove label even
            // during a route.
            currentRouteModel.currentRoute != null -> R.string.add_as_waypoint
            else -> R.string.get_directions
        }
    }
}
