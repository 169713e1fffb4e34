/*
 * Turns navigation SDK maneuvers and signpost elements into what a maneuver panel shows: an icon
 * resource, a roundabout exit angle, a next-road label and an instruction string. The roundabout
 * helpers share the range 16..31, where 16–23 and 31–24 run through the same angles 45 to 360.
 */
package com.brilabex.navi.utils

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.brilabex.navi.R
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo
import com.brilabex.sdk.route.RouteManeuver

// Maps the maneuver type code to its direction icon, 0 when there is none.
@DrawableRes
fun directionDrawable(maneuver: RouteManeuver?): Int = when (maneuver?.type) {
    7 -> R.drawable.direction_right_keep
    6 -> R.drawable.direction_left_keep
    3 -> R.drawable.direction_right_45
    2 -> R.drawable.direction_left_45
    10 -> R.drawable.direction_right_90
    8 -> R.drawable.direction_left_90
    12 -> R.drawable.direction_right_135
    11 -> R.drawable.direction_left_135
    // Types 1, 4 and 5 share the finish icon, and 13 and 35 share the straight icon.
    5 -> R.drawable.direction_finish
    13 -> R.drawable.direction_straight
    15 -> R.drawable.direction_right_180
    14 -> R.drawable.direction_left_180
    4 -> R.drawable.direction_finish
    1 -> R.drawable.direction_finish

    16 -> R.drawable.direction_round_45
    17 -> R.drawable.direction_round_90
    18 -> R.drawable.direction_round_135
    19 -> R.drawable.direction_round_180
    20 -> R.drawable.direction_round_225
    21 -> R.drawable.direction_round_270
    22 -> R.drawable.direction_round_315
    23 -> R.drawable.direction_round_360

    // The left-hand roundabout codes count down: 30 gives 45 degrees and 24 gives 315, while 31
    // gives 360.
    30 -> R.drawable.direction_round_left_45
    29 -> R.drawable.direction_round_left_90
    28 -> R.drawable.direction_round_left_135
    27 -> R.drawable.direction_round_left_180
    26 -> R.drawable.direction_round_left_225
    25 -> R.drawable.direction_round_left_270
    24 -> R.drawable.direction_round_left_315
    31 -> R.drawable.direction_round_left_360

    32 -> R.drawable.direction_ferry
    33 -> R.drawable.direction_border_crossing
    35 -> R.drawable.direction_straight
    34 -> R.drawable.direction_exit_right
    36 -> R.drawable.direction_exit_left
    37 -> R.drawable.direction_highway
    38 -> R.drawable.direction_tunnel

    else -> 0
}

/**
 * Throws for any type outside 16..31, so callers should check isManeuverRoundabout first; for
 * example, types 17 and 29 both give 90.
 */
@IntRange(from = 1, to = 360)
fun RouteManeuver.roundaboutExitAngle(): Int =
    when (type) {
        16, 30 -> 45
        17, 29 -> 90
        18, 28 -> 135
        19, 27 -> 180
        20, 26 -> 225
        21, 25 -> 270
        22, 24 -> 315
        23, 31 -> 360

        else -> throw IllegalArgumentException("Not a roundabout maneuver, actual type is $type")
    }

/**
 * Uses the road name first, then the first road number, and otherwise an empty string, including
 * when the maneuver is null.
 */
fun buildNextRoad(maneuver: RouteManeuver?): String =
        when {
            maneuver != null && !TextUtils.isEmpty(maneuver.nextRoadName) -> {
                maneuver.nextRoadName
            }
            maneuver != null && maneuver.nextRoadNumbers.size > 0 -> {
                maneuver.nextRoadNumbers[0]
            }
            else -> ""
        }

/**
 * Index 0 picks primary and 1 picks secondary; any other index, a null info or an invalid maneuver
 * yields null.
 */
fun getManeuver(info: DirectionInfo?, index: Int) =
        when(index) {
            0 -> info?.primary
            1 -> info?.secondary
            else -> null
        }
            ?.takeIf { it.isValid }

fun SignpostInfo.SignElement.shouldAddToInstructionText() = elementType == 6 || elementType == 7

/**
 * Because of the emptiness check, an empty first text adds no separator, so texts "" and "A" give
 * "A"; the builder is returned so callers can keep appending.
 */
fun List<SignpostInfo.SignElement>.concatSignElements(): StringBuilder {
    val sb = StringBuilder()
    forEach { element ->
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        sb.append(element.text)
    }
    return sb
}

fun List<SignpostInfo.SignElement>.hasExit() = any { it.elementType == 4 || it.elementType == 2 }

fun List<SignpostInfo.SignElement>.hasExitName() = any { it.elementType == 4 }

fun isManeuverFollowRoute(maneuver: RouteManeuver?) = maneuver != null && maneuver.type == 35

// Roundabout maneuver types are 16 to 31.
fun isManeuverRoundabout(maneuver: RouteManeuver?) = maneuver != null && maneuver.type in 16..31

/**
 * Only roundabouts get text; with showExitNumber, roundaboutExit fills exit_instruction, and
 * otherwise direction_exit is used.
 */
fun directionInstruction(maneuver: RouteManeuver?, showExitNumber: Boolean = false): FormattedString = when {
    maneuver == null -> FormattedString.empty()
    isManeuverRoundabout(maneuver) -> if (showExitNumber) {
        FormattedString.from(R.string.exit_instruction, maneuver.roundaboutExit)
    } else {
        FormattedString.from(R.string.direction_exit)
    }
    else -> FormattedString.empty()
}
