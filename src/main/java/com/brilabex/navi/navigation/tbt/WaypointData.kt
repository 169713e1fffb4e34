/*
 * Immutable id and text pair that updateWaypoint delivers to WaypointListener.
 */
package com.brilabex.navi.navigation.tbt

data class WaypointData(val id: String, val text: String)
