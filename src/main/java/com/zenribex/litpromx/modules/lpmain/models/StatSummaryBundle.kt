/*
 * Holds aggregate session totals and converts them into display-ready label/value pairs, using
 * Android string resources for every label and for the hour formatting. Null track sets are shown
 * as zero counts, so a bundle with nothing recorded still renders.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.content.res.Resources

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.Rounding

data class StatSummaryBundle(
    var totalSeatTime: Float,
    var totalNumSessions: Int,
    var totalNumLaps: Int,
    var tracksRidden: MutableSet<String>?,
    var trackDays: MutableSet<String>?,
    var avgWeeklySeatTime: Float,
    var recentSessionTimestamp: Long,
    var lateSessionTimestamp: Long
) {
    /**
     * Builds a fresh list of six entries each call, in a fixed order: seat time, sessions, laps,
     * tracks, track days and weekly average.
     */
    fun toList(resources: Resources): MutableList<Statistic> {
        var list = mutableListOf<Statistic>()
        list.add(
            Statistic(
                statistic = resources.getString(
                    R.string.var_hrs,
                    Rounding.roundToOneDecimalReturnString(totalSeatTime)
                ),
                label = resources.getString(R.string.total_seat_time)
            )
        )
        list.add(
            Statistic(
                statistic = totalNumSessions.toString(),
                label = resources.getString(R.string.total_num_sessions)
            )
        )
        list.add(
            Statistic(
                statistic = totalNumLaps.toString(),
                label = resources.getString(R.string.total_num_laps)
            )
        )
        // The count of set entries is shown; a null set yields "0" instead of throwing.
        list.add(
            Statistic(
                statistic = tracksRidden?.size?.toString() ?: "0",
                label = resources.getString(R.string.tracks_ridden)
            )
        )
        list.add(
            Statistic(
                statistic = trackDays?.size?.toString() ?: "0",
                label = resources.getString(R.string.num_track_days)
            )
        )
        // The weekly average rounds to two decimals, unlike the one-decimal total above.
        list.add(
            Statistic(
                statistic = resources.getString(
                    R.string.var_hrs,
                    Rounding.roundToTwoDecimalReturnString(avgWeeklySeatTime)
                ),
                label = resources.getString(R.string.avg_seat_time_per_week)
            )
        )

        return list
    }

    /**
     * Reports only the session count, so logs omit every other field.
     */
    override fun toString(): String {
        return "(totalNumSessions: $totalNumSessions)"
    }
}
