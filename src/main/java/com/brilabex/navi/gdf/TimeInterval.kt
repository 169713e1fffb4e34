/*
 * Models opening times as a sealed hierarchy of weekday ranges, clock-time ranges and lists that
 * combine them. Days and Hours each take a start and a duration, and derive their end once at
 * construction by doing arithmetic on a fresh Calendar.
 */
package com.brilabex.navi.gdf

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.concurrent.TimeUnit

sealed class TimeInterval {

    @Parcelize
    data class Days(@IntRange(from = 1, to = 7) val weekdayFrom: Int, @IntRange(from = 1) val daysDuration: Int) : TimeInterval(),
        Parcelable {
        @IntRange(from = 1, to = 7)
        val weekdayTo: Int

        init {
            // Adding daysDuration - 1 makes the range inclusive. Starting on day 6 with duration 3
            // ends on day 1, because the calendar wraps past the week's last day.
            weekdayTo = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, weekdayFrom)
                add(Calendar.DATE, daysDuration - 1)
            }.get(Calendar.DAY_OF_WEEK)
        }
    }

    @Parcelize
    data class Hours(@IntRange(from = 0, to = 23) val hourFrom: Int, @IntRange(from = 0, to = 59) val minuteFrom: Int,
                     @IntRange(from = 1) val minutesDuration: Int) : TimeInterval(), Parcelable {
        val isWholeDay: Boolean
        @IntRange(from = 0, to = 23)
        val hourTo: Int
        @IntRange(from = 0, to = 59)
        val minuteTo: Int

        init {
            isWholeDay = hourFrom == 0 && minuteFrom == 0 && minutesDuration.toLong() == TimeUnit.DAYS.toMinutes(1)
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourFrom)
                set(Calendar.MINUTE, minuteFrom)
                // Minutes wrap past midnight: 23:30 plus 60 gives hourTo 0 and minuteTo 30, and a
                // full 1440 minutes ends where it started.
                add(Calendar.MINUTE, minutesDuration)
            }
            hourTo = calendar.get(Calendar.HOUR_OF_DAY)
            minuteTo = calendar.get(Calendar.MINUTE)
        }
    }

    data class IntervalList(val intervals: List<TimeInterval>) : TimeInterval()
}

val HOURS_24_INTERVAL = TimeInterval.Hours(0, 0, 24 * 60)

val DAYS_7_INTERVAL = TimeInterval.Days(Calendar.getInstance().firstDayOfWeek, 7)
