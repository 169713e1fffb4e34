/*
 * Picks a color resource for a TrafficInfo by passing its severity through a private lookup.
 */
package com.brilabex.navi.utils.extensions

import androidx.annotation.ColorRes

import com.brilabex.navi.R
import com.brilabex.sdk.navigation.traffic.TrafficInfo

/**
 * Maps a [TrafficInfo] severity value to a color resource.
 */
@ColorRes
private fun trafficInfoSeverityToColor(severity: Int): Int = when (severity) {
    // Severities 0 and 1 both map to success; any value outside 0 to 4 throws.
    0 -> R.color.success
    1 -> R.color.success
    2 -> R.color.warning
    3 -> R.color.error
    4 -> R.color.error
    else -> throw IllegalArgumentException("Unknown TrafficInfo.TrafficSeverity: $severity")
}

@ColorRes
fun TrafficInfo.getTrafficColor(): Int = trafficInfoSeverityToColor(severity)
