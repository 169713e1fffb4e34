package com.brilabex.sdk.navigation

import android.os.Parcelable

import androidx.annotation.FloatRange

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.WaypointDuration

import kotlinx.parcelize.Parcelize

/**
 * Contains actual data on route from the position to destination.
 *
 * Properties:
 *   progress: 0 to 1 value of the traveled portion of the route
 *   distanceToEnd: distance from current position to the route destination in meters
 *   timeToEnd: time to reach route destination in seconds
 *   timeToEndWithSpeedProfiles: time to reach route destination in seconds with speed profiles
 *   timeToEndWithSpeedProfileAndTraffic: time to reach route destination in seconds with
 *   speed profiles and traffic jams
 *   waypointTimes: time information from current position to every next waypoint (last entry is
 *   time to end)
 *   transportMode: used transport mode
 *   toEndBoundingBox: bounding box of the rest of the route
 */
@Parcelize
class RouteProgress(
        @get:FloatRange(from = 0.0, to = 1.0)
        val progress: Float,
        val distanceToEnd: Int,

        @get:Deprecated(""" Use waypointTimes finish waypoint instead
      """)
        val timeToEnd: Int,

        @get:Deprecated(""" Use waypointTimes finish waypoint instead
      """)
        val timeToEndWithSpeedProfiles: Int,
        
        @get:Deprecated(""" Use waypointTimes finish waypoint instead
      """)
        val timeToEndWithSpeedProfileAndTraffic: Int,

        val waypointTimes: List<WaypointDuration>,

        @get:RoutingOptions.TransportMode
        val transportMode: Int,

        val toEndBoundingBox: GeoBoundingBox
) : Parcelable
