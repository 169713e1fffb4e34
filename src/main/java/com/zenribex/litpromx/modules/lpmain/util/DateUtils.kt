package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Date and duration texts of the analytics screens. Epoch values are seconds unless a name says
 * milliseconds; texts use the device's time zone.
 */
class DateUtils {
    companion object {

        /** One calendar week, [startTimeSeconds] inclusive, [endTimeSeconds] exclusive. */
        data class DateRange(val startTimeSeconds: Long, val endTimeSeconds: Long)

        private fun format(pattern: String, epochSeconds: Number): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochSeconds.toLong() * 1000L))

        /**
         * Lap time as m:ss.SSS, or m:ss.S (tenths) when [showMillis] is false; e.g. 83.456 gives "1:23.456"
         * or "1:23.5". Either form has its decimals after the point (the lap list shrinks them).
         */
        fun convertSecondsToLapTimeString(seconds: Number, showMillis: Boolean = true): String {
            val totalMillis = if (showMillis) (abs(seconds.toDouble()) * 1000.0).roundToLong()
            else (abs(seconds.toDouble()) * 10.0).roundToLong() * 100
            val minutes = totalMillis / 60_000
            val secs = (totalMillis / 1000) % 60
            val millis = totalMillis % 1000
            val sign = if (seconds.toDouble() < 0) "-" else ""
            return if (showMillis) String.format(Locale.US, "%s%d:%02d.%03d", sign, minutes, secs, millis)
            else String.format(Locale.US, "%s%d:%02d.%d", sign, minutes, secs, millis / 100)
        }

        /** Minutes and seconds, e.g. 125 gives "2m 5s". */
        fun convertSecondsToMinAndSecString(seconds: Number): String {
            val total = seconds.toDouble().roundToLong()
            return "${total / 60}m ${total % 60}s"
        }

        /** Session length as h:mm:ss, e.g. 3725 gives "1:02:05". */
        fun convertSecondsToSessionLengthString(seconds: Number): String {
            val total = seconds.toDouble().roundToLong()
            return String.format(Locale.US, "%d:%02d:%02d", total / 3600, (total / 60) % 60, total % 60)
        }

        fun convertSecondsSinceEpochToDateString(epochSeconds: Number): String =
            format("MM/dd/yy", epochSeconds)

        fun convertSecondsSinceEpochToDateStringDayMonth(epochSeconds: Number): String =
            format("d MMM", epochSeconds)

        fun convertSecondsSinceEpochToDateStringWithNoDayAndYear(epochSeconds: Number): String =
            format("MMM d", epochSeconds)

        /** Month and day, with the year when [withYear] is true. */
        fun convertSecondsSinceEpochToDateStringMonthDay(epochSeconds: Number, withYear: Boolean): String =
            format(if (withYear) "MMM d, yyyy" else "MMM d", epochSeconds)

        fun convertSecondsSinceEpochToDateStringWithYear(epochSeconds: Number, context: Context): String =
            format("EEE, MMM d, yyyy", epochSeconds)

        /** Start and end as a short interval, e.g. "Mar 3 - Mar 9". */
        fun convertSecondsSinceEpochToDateStringShort(startSeconds: Number, endSeconds: Number): String =
            format("MMM d", startSeconds) + " - " + format("MMM d", endSeconds)

        /** Start day and time with the end time, e.g. "Sun, Mar 3, 2024 10:05 AM - 11:40 AM". */
        fun convertSecondsSinceEpochToDateStringLong(startSeconds: Number, endSeconds: Number, withYear: Boolean = false): String =
            format(if (withYear) "EEE, MMM d, yyyy h:mm a" else "EEE, MMM d h:mm a", startSeconds) + " - " + format("h:mm a", endSeconds)

        /** Date and time span in the KTM style, e.g. "03.03.2024 | 10:05 - 11:40". */
        fun ktmDateInterval(startSeconds: Number, endSeconds: Number): String =
            format("dd.MM.yyyy", startSeconds) + " | " + format("HH:mm", startSeconds) + " - " + format("HH:mm", endSeconds)

        fun dateStringIntervalFromEpochSeconds(startSeconds: Long, endSeconds: Long): String =
            format("MMM d, yyyy", startSeconds) + " - " + format("MMM d, yyyy", endSeconds)

        fun timestampToLongDateFormat(epochSeconds: Number): String =
            format("MMMM d, yyyy h:mm a", epochSeconds)

        fun epochSecondsTohhmma(epochSeconds: Number): String = format("hh:mm a", epochSeconds)

        fun ddMMMyyyy(epochSeconds: Number): String = format("dd MMM yyyy", epochSeconds)

        /** Day of year and year of a millisecond timestamp, e.g. "2024-63", for same-day checks. */
        fun getCalendarDayFromTimestamp(epochMillis: Long): String {
            val cal = Calendar.getInstance()
            cal.timeInMillis = epochMillis
            return "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.DAY_OF_YEAR)}"
        }

        /** Epoch seconds of local midnight of the day holding [epochSeconds]. */
        fun getStartOfDayInSeconds(epochSeconds: Int): Int {
            val cal = Calendar.getInstance()
            cal.timeInMillis = epochSeconds * 1000L
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return (cal.timeInMillis / 1000L).toInt()
        }

        /** Time since [epochSeconds] in its largest unit, e.g. "3 days ago". */
        fun dateDiff(epochSeconds: Number, resources: Resources): String {
            val diff = System.currentTimeMillis() / 1000L - epochSeconds.toLong()
            val days = TimeUnit.SECONDS.toDays(diff)
            val hours = TimeUnit.SECONDS.toHours(diff)
            val minutes = TimeUnit.SECONDS.toMinutes(diff)
            return when {
                days > 0 -> "$days ${if (days == 1L) "day" else "days"} ago"
                hours > 0 -> "$hours ${if (hours == 1L) "hour" else "hours"} ago"
                minutes > 0 -> "$minutes ${if (minutes == 1L) "minute" else "minutes"} ago"
                else -> "just now"
            }
        }

        /** The last [numWeeks] weeks up to now, oldest first, each starting at local midnight. */
        fun returnTwelveWeekDateArray(numWeeks: Int): List<DateRange> {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.add(Calendar.DAY_OF_YEAR, 1)
            val ranges = mutableListOf<DateRange>()
            for (i in 0 until numWeeks) {
                val end = cal.timeInMillis / 1000L
                cal.add(Calendar.DAY_OF_YEAR, -7)
                ranges.add(0, DateRange(cal.timeInMillis / 1000L, end))
            }
            return ranges
        }
    }
}
