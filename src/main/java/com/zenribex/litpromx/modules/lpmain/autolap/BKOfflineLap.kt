package com.zenribex.litpromx.modules.lpmain.autolap

import java.util.Locale
import kotlin.math.floor
import kotlinx.serialization.Serializable

@Serializable
data class BKOfflineLap(
    val startIdx: Int = 0,
    val endIdx: Int = 0,
    val startTime: Double = 0.0,   // Seconds
    val lapTime: Double = 0.0,     // Seconds
    val lapNum: Int = 0,           // Order of laps
    val peakBPM: UInt = 0u,
    val minBPM: UInt = 500u,
    val avgBPM: UInt = 0u
) {

    companion object {
        /**
         * Example: 75.25 seconds gives "01:15.25". Minutes are not wrapped into hours, so 3600
         * seconds gives "60:00.00".
         */
        fun standardLapTimeFormatFrom(rawTime: Double) : String {
            val t = Math.rint(100.0 * rawTime) / 100.0
            val m = (t/60).toInt()
            val s = (t % 60).toInt()
            val c = Math.rint(100.0 * (t - floor(t))).toInt()
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%02d:%02d.%02d", m, s, c)
        }
    }

    /// Provide the time in a string as "mm:ss.cc" where '.cc' is fractions of second as hundredths
    val lapTimeString: String
        get() = standardLapTimeFormatFrom(rawTime = lapTime)
}
