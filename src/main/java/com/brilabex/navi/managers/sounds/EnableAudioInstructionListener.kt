/*
 * Answers the SDK's audio instruction callback using the first maneuver and the waypoint ahead on
 * the current route.
 */
package com.brilabex.navi.managers.sounds

import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.getManeuver
import com.brilabex.navi.utils.extensions.getWaypointAhead
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo
import com.brilabex.sdk.route.Waypoint
import javax.inject.Inject

class EnableAudioInstructionListener @Inject constructor(
        private val currentRouteModel: CurrentRouteModel
) : NavigationManager.AudioInstructionListener {

    /**
     * True only for a waypoint-reached maneuver whose waypoint ahead is not End; no maneuver or
     * another type gives false. A null route or waypoint is not treated as final, so it gives
     * true.
     */
    override fun onAudioInstruction(directionInfo: DirectionInfo): Boolean {
        getManeuver(directionInfo, 0)?.run {
            // maneuver type 4: waypoint reached
            if (type == 4) {
                // waypoint type 1: end of the route
                val isFinalWaypoint = currentRouteModel.currentRoute
                        ?.waypoints
                        ?.getWaypointAhead()
                        ?.type == Waypoint.Type.End

                return !isFinalWaypoint
            }
        }

        return false
    }
}
