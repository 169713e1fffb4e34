/*
 * Maps a TrafficNotification's traffic level to a color resource through an Int extension.
 */
package com.brilabex.navi.utils.extensions

import androidx.annotation.ColorRes

import com.brilabex.navi.R
import com.brilabex.sdk.navigation.traffic.TrafficNotification

@ColorRes
fun Int.notificationTrafficLevelToColor(): Int = when (this) {
    // Levels 1 and 2 share warning; any value outside 0 to 3 throws IllegalArgumentException.
    0 -> R.color.success
    1 -> R.color.warning
    2 -> R.color.warning
    3 -> R.color.error
    else -> throw IllegalArgumentException("Unknown TrafficNotification.TrafficLevel: $this")
}

@ColorRes
fun TrafficNotification.getTrafficColor(): Int = trafficLevel.notificationTrafficLevelToColor()
