package com.brilabex.sdk.route

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Information about the route.
 *
 * @param length Length of the whole route.
 * @param durationIdeal Ideal duration of the whole route.
 * @param durationWithSpeedProfiles Duration of the whole route with consideration of speed profiles.
 * @param durationWithSpeedProfileAndTraffic Duration of the whole route with consideration of speed profiles and traffic.
 * @param waypointDurations List of individual waypoint durations.
 */
@Parcelize
data class RouteInfo(
    val length: Int,
    @Deprecated(" Use waypointDurations finish waypoint instead\n      ")
    val durationIdeal: Int,
    @Deprecated(" Use waypointDurations finish waypoint instead\n      ")
    val durationWithSpeedProfiles: Int,
    @Deprecated(" Use waypointDurations finish waypoint instead\n      ")
    val durationWithSpeedProfileAndTraffic: Int,
    val waypointDurations: List<WaypointDuration>,
) : Parcelable
