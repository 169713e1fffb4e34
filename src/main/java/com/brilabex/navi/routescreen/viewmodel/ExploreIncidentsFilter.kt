/*
 * Keeps every incident that is not a speed camera, and keeps speed cameras only when enabled. The
 * pair's Int is ignored.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo

class ExploreIncidentsFilter(private val speedcamsEnabled: Boolean) : (Pair<List<IncidentInfo>, Int>) -> List<IncidentInfo> {

    override fun invoke(pair: Pair<List<IncidentInfo>, Int>) = pair.first.filter { !it.isSpeedcam() || speedcamsEnabled }

}
