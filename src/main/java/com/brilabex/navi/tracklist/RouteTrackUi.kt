/*
 * Pairs a route track with its formatted distance text for list display.
 */
package com.brilabex.navi.tracklist

import com.brilabex.navi.routetrack.RouteTrack

data class RouteTrackUi(val distance: CharSequence, val routeTrack: RouteTrack)
