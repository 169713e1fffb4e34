/*
 * Declares how the app reads the clock and formats dates, times, durations and week-day ranges, so
 * callers depend on this contract rather than on a concrete formatter. The nested enums choose a
 * style, and SHORT is the default for both dates and times.
 */
package com.brilabex.navi.managers.datetime

import com.brilabex.navi.utils.FormattedString

import java.util.Date

interface DateTimeFormatter {

    fun currentTimeMillis(): Long

    fun currentTimeSeconds(): Long

    fun formatDate(date: Date, format: DateFormat = DateFormat.SHORT): String

    fun formatDateAsMonthAndYear(date: Date): String

    enum class TimeFormat {
        /**
         * In the Time12AmPm setting TBT shows the time without AM/PM
         */
        TBT,
        SHORT, MEDIUM
    }

    fun formatTime(date: Date, format: TimeFormat = TimeFormat.SHORT): String

    enum class DateFormat {
        SHORT, MEDIUM, LONG
    }

    /**
     * withUnits defaults to true, so callers get units unless they ask for a bare number.
     */
    fun formatDuration(seconds: Int, withUnits: Boolean = true): String

    fun formatDurationHhMmSs(seconds: Int): String

    fun formatTimeRange(timeFrom: Date, timeTo: Date): FormattedString

    /**
     * from and to are day-of-week numbers, and equal values describe a single day.
     */
    fun formatWeekDayRange(from: Int, to: Int): FormattedString
}
