/*
 * Holds one maneuver: a ManeuverType icon defaulting to None, plus road, info and distance
 * strings.
 */
package com.brilabex.navi.navigation.tbt

data class GuidanceManeuver(
        var turnIcon: ManeuverType = ManeuverType.None,
        var turnRoad: String = "",
        var turnInfo: String = "",
        var turnDist: String = "",
        var turnDistUnit: String = ""
)
