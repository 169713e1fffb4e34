package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents list of durations (times) for waypoints of requested route.
 *
 * Parameter [ideal] ideal duration (in seconds) to waypoint without considering any traffic
 * Parameter [withSpeedProfiles] duration to waypoint in seconds with regards to speed profiles
 * Parameter [withSpeedProfileAndTraffic] duration to waypoint in seconds with regards to speed profiles and traffic
 * Parameter [waypoint] represents waypoint for calculated route
 */
@Parcelize
data class WaypointDuration(
    val ideal: Int,
    val withSpeedProfiles: Int,
    val withSpeedProfileAndTraffic: Int,
    val waypoint: Waypoint
) : Parcelable
