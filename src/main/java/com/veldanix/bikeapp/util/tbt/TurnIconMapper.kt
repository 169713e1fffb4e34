/*
 * Converts the navigation library's maneuver types into the sender's TurnIcon values, which
 * sendGuidanceManeuver passes on with each maneuver. Roundabout exits named by compass direction
 * map onto numbered sectors, the _RH family for Roundabout types and the _LH family for
 * RoundaboutLeft types. Any maneuver without a matching icon becomes UNDEFINED.
 */
package com.veldanix.bikeapp.util.tbt

import com.veldanix.mob.services.tbt.icon.TurnIcon
import com.brilabex.navi.navigation.tbt.ManeuverType

fun ManeuverType.toTurnIcon(): TurnIcon{
    return when(this) {
        ManeuverType.KeepRight -> TurnIcon.KEEP_RIGHT
        ManeuverType.KeepLeft -> TurnIcon.KEEP_LEFT
        ManeuverType.EasyRight -> TurnIcon.LIGHT_RIGHT
        ManeuverType.EasyLeft -> TurnIcon.LIGHT_LEFT
        ManeuverType.Right -> TurnIcon.QUITE_RIGHT
        ManeuverType.Left -> TurnIcon.QUITE_LEFT
        ManeuverType.SharpRight -> TurnIcon.HEAVY_RIGHT
        ManeuverType.SharpLeft -> TurnIcon.HEAVY_LEFT
        // Via and Start both become START, so the receiver cannot tell them apart.
        ManeuverType.Via ->TurnIcon.START
        ManeuverType.Straight -> TurnIcon.GO_STRAIGHT
        ManeuverType.UTurnRight -> TurnIcon.UTURN_RIGHT
        ManeuverType.UTurnLeft -> TurnIcon.UTURN_LEFT
        ManeuverType.End -> TurnIcon.END
        ManeuverType.Start -> TurnIcon.START
        // The sector number rises by 2 through SE, E, NE, N, NW, W, SW and S; for example
        // RoundaboutN gives RAB_SECT_8_RH.
        ManeuverType.RoundaboutSE -> TurnIcon.RAB_SECT_2_RH
        ManeuverType.RoundaboutE -> TurnIcon.RAB_SECT_4_RH
        ManeuverType.RoundaboutNE -> TurnIcon.RAB_SECT_6_RH
        ManeuverType.RoundaboutN -> TurnIcon.RAB_SECT_8_RH
        ManeuverType.RoundaboutNW -> TurnIcon.RAB_SECT_10_RH
        ManeuverType.RoundaboutW -> TurnIcon.RAB_SECT_12_RH
        ManeuverType.RoundaboutSW -> TurnIcon.RAB_SECT_14_RH
        ManeuverType.RoundaboutS -> TurnIcon.RAB_SECT_16_RH
        // The left-hand order is mirrored, SW, W, NW, N, NE, E, SE, S, so RoundaboutLeftN also
        // gets sector 8, while RoundaboutLeftE gets 12 where RoundaboutE gets 4.
        ManeuverType.RoundaboutLeftSW -> TurnIcon.RAB_SECT_2_LH
        ManeuverType.RoundaboutLeftW -> TurnIcon.RAB_SECT_4_LH
        ManeuverType.RoundaboutLeftNW -> TurnIcon.RAB_SECT_6_LH
        ManeuverType.RoundaboutLeftN -> TurnIcon.RAB_SECT_8_LH
        ManeuverType.RoundaboutLeftNE -> TurnIcon.RAB_SECT_10_LH
        ManeuverType.RoundaboutLeftE -> TurnIcon.RAB_SECT_12_LH
        ManeuverType.RoundaboutLeftSE -> TurnIcon.RAB_SECT_14_LH
        ManeuverType.RoundaboutLeftS -> TurnIcon.RAB_SECT_16_LH
        ManeuverType.Ferry -> TurnIcon.FERRY
        // StateBoundary, Motorway, Tunnel and any unlisted type fall through to UNDEFINED instead
        // of failing.
        ManeuverType.StateBoundary -> TurnIcon.UNDEFINED
        // Follow is shown with the same GO_STRAIGHT icon as Straight.
        ManeuverType.Follow -> TurnIcon.GO_STRAIGHT
        ManeuverType.ExitRight -> TurnIcon.LEAVE_HIGHWAY_RIGHT_LANE
        ManeuverType.ExitLeft -> TurnIcon.LEAVE_HIGHWAY_LEFT_LANE
        ManeuverType.Motorway -> TurnIcon.UNDEFINED
        ManeuverType.Tunnel -> TurnIcon.UNDEFINED
        else -> TurnIcon.UNDEFINED
    }
}
