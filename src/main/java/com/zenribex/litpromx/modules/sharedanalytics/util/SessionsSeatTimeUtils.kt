/*
 * Builds the labels and weekly totals for a twelve-week seat-time chart. Both functions fetch the
 * week ranges from DateUtils.returnTwelveWeekDateArray and reverse their result, so labels and
 * totals line up index for index as long as the ranges come back in the same order.
 */
package com.zenribex.litpromx.modules.sharedanalytics.util

import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.util.DateUtils

class SessionsSeatTimeUtils {

    companion object {
        // this assumes both lists are sorted from newest at [0] to oldest at [last]

        private const val NUM_WEEKS = 12

        fun getDateArrayForSeatTimeView(): List<String>{
            val twelveWeekSecondsList: List<DateUtils.Companion.DateRange> = DateUtils.returnTwelveWeekDateArray(NUM_WEEKS)
            val dateArrayForSeatTimeView = ArrayList<String>()
            twelveWeekSecondsList.forEach { twelveWeekSection ->
                dateArrayForSeatTimeView.add(DateUtils.convertSecondsSinceEpochToDateStringShort(twelveWeekSection.startTimeSeconds, twelveWeekSection.endTimeSeconds))
            }
            return dateArrayForSeatTimeView.toList().reversed()
        }

        fun getSeatTimeArrayForSessions(sessionsList: List<Session>): List<Float>{
            val twelveWeekSecondsList: List<DateUtils.Companion.DateRange> = DateUtils.returnTwelveWeekDateArray(NUM_WEEKS)
            val seatTimeArrayForSessions = ArrayList<Float>()
            var done = false
            if (sessionsList.isNotEmpty() && twelveWeekSecondsList.isNotEmpty()) {
                // One cursor walks the sessions once across all weeks; each week sums sessions
                // whose start is after the range start and at or before its end, and stops at the
                // first that is not. Example: ranges [100,200], [0,100]; sessions starting 180,
                // 150, 50 with movingTime 10, 20, 5 give 30 then 5, returned as [5, 30].
                var sessionIdx = 0
                twelveWeekSecondsList.forEach { ninetyDaySection ->
                    var sectionTotalSeconds = 0f
                    while (!done && sessionsList[sessionIdx].startTime > ninetyDaySection.startTimeSeconds &&
                        sessionsList[sessionIdx].startTime <= ninetyDaySection.endTimeSeconds) {
                        sectionTotalSeconds += sessionsList[sessionIdx].movingTime
                        sessionIdx++
                        if (sessionIdx >= sessionsList.size) {
                            // Stops further reads once the last session is consumed.
                            done = true
                        }
                    }
                    seatTimeArrayForSessions.add(sectionTotalSeconds)
                }
            }
            else {
                // With no sessions or no ranges the chart still gets NUM_WEEKS zero entries.
                for (idx in 0 until NUM_WEEKS) {
                    seatTimeArrayForSessions.add(0f)
                }
            }
            return seatTimeArrayForSessions.toList().reversed()
        }

    }
}
