/*
 * Translates each navigation ManeuverType into the TurnIconType passed to Navable, using one when
 * expression whose else branch catches every value not listed; TbtPlusManager calls it for each
 * guidance maneuver before forwarding it.
 */
package com.veldanix.bikeapp.util.tbt

import com.veldanix.mob.services.etbt.TurnIconType
import com.brilabex.navi.navigation.tbt.ManeuverType

/**
 * A stateless lookup. Several maneuvers share an icon, so the mapping cannot be reversed: Straight
 * and Follow both give GO_STRAIGHT, and Start and Via both give START.
 */
fun ManeuverType.toTurnIconType(): TurnIconType = when (this) {
    ManeuverType.Left -> {
        TurnIconType.QUITE_LEFT
    }
    ManeuverType.Right -> {
        TurnIconType.QUITE_RIGHT
    }
    ManeuverType.KeepLeft -> {
        TurnIconType.KEEP_LEFT
    }
    ManeuverType.KeepRight -> {
        TurnIconType.KEEP_RIGHT
    }
    ManeuverType.SharpLeft -> {
        TurnIconType.HEAVY_LEFT
    }
    ManeuverType.SharpRight -> {
        TurnIconType.HEAVY_RIGHT
    }
    ManeuverType.Straight -> {
        TurnIconType.GO_STRAIGHT
    }
    ManeuverType.UTurnLeft -> {
        TurnIconType.UTURN_LEFT
    }
    ManeuverType.UTurnRight -> {
        TurnIconType.UTURN_RIGHT
    }
    ManeuverType.Start -> {
        TurnIconType.START
    }
    // Right-hand roundabout exits map by compass direction to even sectors rising by 2, starting
    // at SE: SE is 2, E is 4, and so on round to S at 16. So RoundaboutN gives RAB_SECT_8_RH.
    ManeuverType.RoundaboutSE -> {
        TurnIconType.RAB_SECT_2_RH
    }
    ManeuverType.RoundaboutE -> {
        TurnIconType.RAB_SECT_4_RH
    }
    ManeuverType.RoundaboutNE -> {
        TurnIconType.RAB_SECT_6_RH
    }
    ManeuverType.RoundaboutN -> {
        TurnIconType.RAB_SECT_8_RH
    }
    ManeuverType.RoundaboutNW -> {
        TurnIconType.RAB_SECT_10_RH
    }
    ManeuverType.RoundaboutW -> {
        TurnIconType.RAB_SECT_12_RH
    }
    ManeuverType.RoundaboutSW -> {
        TurnIconType.RAB_SECT_14_RH
    }
    ManeuverType.RoundaboutS -> {
        TurnIconType.RAB_SECT_16_RH
    }
    // The left-hand series uses the same sector numbers but starts at SW and runs the other way:
    // SW is 2, W is 4, through S at 16. RoundaboutLeftN therefore also lands on sector 8, as
    // RAB_SECT_8_LH.
    ManeuverType.RoundaboutLeftSW -> {
        TurnIconType.RAB_SECT_2_LH
    }
    ManeuverType.RoundaboutLeftW -> {
        TurnIconType.RAB_SECT_4_LH
    }
    ManeuverType.RoundaboutLeftNW -> {
        TurnIconType.RAB_SECT_6_LH
    }
    ManeuverType.RoundaboutLeftN -> {
        TurnIconType.RAB_SECT_8_LH
    }
    ManeuverType.RoundaboutLeftNE -> {
        TurnIconType.RAB_SECT_10_LH
    }
    ManeuverType.RoundaboutLeftE -> {
        TurnIconType.RAB_SECT_12_LH
    }
    ManeuverType.RoundaboutLeftSE -> {
        TurnIconType.RAB_SECT_14_LH
    }
    ManeuverType.RoundaboutLeftS -> {
        TurnIconType.RAB_SECT_16_LH
    }
    ManeuverType.ExitLeft -> {
        TurnIconType.LEAVE_HIGHWAY_LEFT_LANE
    }
    ManeuverType.ExitRight -> {
        TurnIconType.LEAVE_HIGHWAY_RIGHT_LANE
    }
    ManeuverType.EasyLeft -> {
        TurnIconType.LIGHT_LEFT
    }
    ManeuverType.EasyRight -> {
        TurnIconType.LIGHT_RIGHT
    }
    ManeuverType.End -> {
        TurnIconType.END
    }
    ManeuverType.Ferry -> {
        TurnIconType.FERRY
    }
    ManeuverType.Follow -> {
        TurnIconType.GO_STRAIGHT
    }
    ManeuverType.Via -> {
        TurnIconType.START
    }
    // These three are listed only to send them to UNDEFINED, the same result the else branch gives
    // any ManeuverType value not named above.
    ManeuverType.StateBoundary -> {
        TurnIconType.UNDEFINED
    }
    ManeuverType.Motorway -> {
        TurnIconType.UNDEFINED
    }
    ManeuverType.Tunnel -> {
        TurnIconType.UNDEFINED
    }
    else -> {
        TurnIconType.UNDEFINED
    }
}
