package com.brilabex.navi.gdf

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Simplified opening hours.
 *
 * [isNonstop] describes if the opening hours correspond to nonstop all day
 * [isOpen] represents opening state
 * [weekDayHours] contains opening time of the week days
 * [nextChangeTime] represents state change time of opening
*/
@Parcelize
data class SimpleGdfHours(
    val isNonstop: Boolean,
    val isOpen: Boolean,
    val weekDayHours: List<WeekdayHours>?,
    val nextChangeTime: Calendar?
) : Parcelable

private const val BRACKET_START = '['
private const val BRACKET_END = ']'

private const val SIGN_INTERSECTION = '*'
private const val SIGN_UNION = '+'

/**
 * Matches for example "(h8m0){h9m30}", a start of 8:00 with a duration of 9 hours 30 minutes.
 */
private val HOURS_INTERVAL_REGEX = "\\(h(\\d+)m(\\d+)\\)\\{h(\\d+)m(\\d+)\\}".toRegex()
/**
 * Matches for example "(t2){d5}", a start on day 2 lasting 5 days.
 */
private val DAYS_INTERVAL_REGEX = "\\(t(\\d+)\\)\\{d(\\d+)\\}".toRegex()

/**
 * Parse [hours] in GDF opening hours format in a simplified way,
 * where hours time intervals do not span across multiple week days.
 */
fun parseSimpleGdfHours(hours: String?, getCalendar: () -> Calendar = { Calendar.getInstance() }): SimpleGdfHours? {

    if (hours == null) {
        return null
    }

    val is24_7 = hours.isNonstop()
    if (is24_7) {
        return SimpleGdfHours(true, true, listOf(WeekdayHours(listOf(HOURS_24_INTERVAL), DAYS_7_INTERVAL)), null)
    }

    // Any malformed input yields null instead of an exception.
    val weekdayHours = try {
        hours.parseWeekdayHours()
    } catch (e: Throwable) {
        return null
    }

    val openingHours = weekdayHours.getFullCalendarIntervals(getCalendar)

    // When no intervals were produced, the result is closed with no closing time.
    val firstOpeningCalendar = openingHours.firstOrNull()?.first ?: return SimpleGdfHours(is24_7, false, weekdayHours, null)

    val nowCalendar = getCalendar()
    // The interval list starts at the first opening of this week. A moment before it is moved a
    // week ahead so it lands in the list's final gap.
    val isWeekNow = nowCalendar.before(firstOpeningCalendar)

    if (isWeekNow) {
        nowCalendar.add(Calendar.DATE, 7)
    }

    val openingHoursNowOrNext = openingHours.firstOrNull {
        (nowCalendar.after(it.first) || nowCalendar == it.first) && nowCalendar.before(it.second)
    }

    // This relies on the open/closed alternation. When nothing matches, indexOf returns -1, and -1
    // % 2 is -1, so the result is closed.
    val isOpenNow = is24_7 || openingHours.indexOf(openingHoursNowOrNext) % 2 == 0
    val closingHoursNow = openingHoursNowOrNext?.second?.apply {
        // This undoes the one-week shift applied to now, so the returned time is in the current
        // week.
        if (isWeekNow) {
            add(Calendar.DATE, -7)
        }
    }
    return SimpleGdfHours(is24_7, isOpenNow, weekdayHours, closingHoursNow)
}

private fun List<WeekdayHours>.getFullCalendarIntervals(getNowCalendar: () -> Calendar): List<Pair<Calendar, Calendar>> {
    val dayIntervals = ArrayList<Pair<Calendar, Calendar>>()
    var previousCalendarTo: Calendar? = null
    for (daysHours in this) {
        // A days interval that wraps past the end of the week is unrolled. For example, from 6 to
        // 2 becomes the range 6..9.
        val daysTo =  if (daysHours.daysInterval.weekdayTo >= daysHours.daysInterval.weekdayFrom) {
            daysHours.daysInterval.weekdayTo
        } else {
            daysHours.daysInterval.weekdayTo + 7
        }

        val daysRange = daysHours.daysInterval.weekdayFrom..daysTo
        for (day in daysRange) {
            for (hours in daysHours.hoursIntervals) {
                val calendarFrom = getNowCalendar()
                // Wrapped days 8..14 map back to Calendar.DAY_OF_WEEK 1..7, while days 1..7 stay
                // as they are. For example, day 9 becomes 9 - 1 * 7 = 2.
                calendarFrom.set(Calendar.DAY_OF_WEEK, day - (day / 8 * 7))
                calendarFrom.set(Calendar.HOUR_OF_DAY, hours.hourFrom)
                calendarFrom.set(Calendar.MINUTE, hours.minuteFrom)
                calendarFrom.set(Calendar.SECOND, 0)
                calendarFrom.set(Calendar.MILLISECOND, 0)

                // Cloned so that adding the duration leaves calendarFrom unchanged.
                val calendarTo = calendarFrom.clone() as Calendar
                calendarTo.add(Calendar.MINUTE, hours.minutesDuration)

                if (previousCalendarTo != null) {
                    // An opening that falls before the previous closing has wrapped past the
                    // week's end, so both of its ends move one week forward to keep the list in
                    // time order.
                    if (calendarFrom.before(previousCalendarTo)) {
                        calendarFrom.add(Calendar.DAY_OF_MONTH, 7)
                        calendarTo.add(Calendar.DAY_OF_MONTH, 7)
                    }
                    // A closed gap is inserted between consecutive openings, so even indexes are
                    // open intervals and odd indexes are closed ones.
                    dayIntervals.add(Pair(previousCalendarTo, calendarFrom))
                }
                dayIntervals.add(Pair(calendarFrom, calendarTo))
                previousCalendarTo = calendarTo
            }
        }
    }

    // The final gap runs from the last closing to the first opening, a week later if needed, so
    // the list covers one full cycle starting at the first opening.
    if (previousCalendarTo != null) {
        val lastCalendarTo = previousCalendarTo
        // Cloned so the start of the first interval is not shifted along with it.
        val firstCalendarFrom = dayIntervals.first().first.clone() as Calendar
        if (firstCalendarFrom.before(lastCalendarTo)) {
            firstCalendarFrom.add(Calendar.DAY_OF_MONTH, 7)
        }
        dayIntervals.add(Pair(lastCalendarTo, firstCalendarFrom))
    }

    return dayIntervals
}

private fun String.parseWeekdayHours(): List<WeekdayHours> {
    val interval = parseInterval(BracketData(this))

    return when (interval) {
        is TimeInterval.Hours -> listOf(WeekdayHours(listOf(interval), DAYS_7_INTERVAL))
        is TimeInterval.Days -> listOf(WeekdayHours(listOf(HOURS_24_INTERVAL), interval))
        is TimeInterval.IntervalList -> {
            val hours = interval.intervals
            // Only a list whose children are all lists is treated as several weekday groups.
            // Anything else forms a single group.
            if (hours.all { it is TimeInterval.IntervalList }) {
                hours.map { (it as TimeInterval.IntervalList).toWeekdayHours() }
            } else {
                listOf(interval.toWeekdayHours())
            }
        }
    }
}

private fun TimeInterval.IntervalList.toWeekdayHours(): WeekdayHours {
    val hoursIntervals = mutableListOf<TimeInterval.Hours>()
    var daysInterval: TimeInterval.Days? = null

    for (interval in intervals) {
        when (interval) {
            is TimeInterval.Hours -> {
                hoursIntervals.add(interval)
            }
            is TimeInterval.Days -> {
                if (daysInterval != null) {
                    throw IllegalArgumentException("More than 1 days interval specified.")
                }
                daysInterval = interval
            }
            else -> throw IllegalArgumentException("Expecting only hours and days intervals in nested list.")
        }
    }

    if (hoursIntervals.isEmpty()) {
        throw IllegalArgumentException("No hours interval specified.")
    }

    if (daysInterval == null) {
        throw IllegalArgumentException("No days interval specified.")
    }

    return WeekdayHours(hoursIntervals, daysInterval)
}


/**
 * Recursively finds time intervals in a [String] and returns a tree of nested intervals.
 */
private fun parseInterval(data: BracketData): TimeInterval {
    val childList = mutableListOf<BracketData>()

    var bracketStart = 0
    var opened = 0

    data.content.forEachIndexed { index, c ->
        when (c) {
            BRACKET_START -> {
                if (opened == 0) {
                    bracketStart = index
                }
                opened++
            }
            BRACKET_END -> {
                opened--
                when {
                    opened == 0 -> {
                        // The sign is the character just before '['. At the start of the string,
                        // getOrNull(-1) gives null, so union is assumed.
                        val sign = data.content.getOrNull(bracketStart - 1).takeIf { it == SIGN_UNION || it == SIGN_INTERSECTION } ?: SIGN_UNION
                        childList.add(BracketData(data.content.substring(bracketStart + 1, index), sign))
                    }
                    // A closing bracket without a matching opening one is rejected immediately.
                    opened < 0 -> throw IllegalArgumentException("Unexpected end bracket at index $index in ${data.content}")
                }
            }
        }
    }

    if (opened != 0) {
        throw IllegalArgumentException("Missing $opened end brackets in ${data.content}")
    }

    return if (childList.isEmpty()) {
        data.evaluateBracket()
    } else {
        TimeInterval.IntervalList(childList.map { parseInterval(it) }).withoutUselessParents()
    }
}

/**
 * Extract [TimeInterval] from the [BracketData] whose content
 * does not contain other brackets.
 */
private fun BracketData.evaluateBracket(): TimeInterval = when (sign) {
    SIGN_UNION -> {
        with(HOURS_INTERVAL_REGEX.matchEntire(content)?.groupValues
                ?: throw IllegalArgumentException("Cannot parse \"$content\" as hours interval.")) {
            val hoursFrom = this[1].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[1]}\" as starting hour.")
            if (hoursFrom !in 0..23) {
                throw IllegalArgumentException("Invalid start hour \"$hoursFrom\".")
            }

            val minutesFrom = this[2].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[2]}\" as starting minute.")
            if (minutesFrom !in 0..59) {
                throw IllegalArgumentException("Invalid start minute \"$minutesFrom\".")
            }

            val hoursDuration = this[3].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[3]}\" as starting duration hours.")

            val minutesDuration = this[4].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[4]}\" as duration minutes.")

            // For example, h1m30 gives 90 minutes. The allowed range is 1..1440.
            val totalMinutesDuration = hoursDuration * 60 + minutesDuration
            if (totalMinutesDuration <= 0) {
                throw IllegalArgumentException("No hours duration.")
            }

            if (abs(totalMinutesDuration) > TimeUnit.HOURS.toMinutes(24)) { // Legal max. 24 hours
                throw IllegalArgumentException("Hours duration too long. (24 hours max.)")
            }

            TimeInterval.Hours(hoursFrom, minutesFrom, totalMinutesDuration)
        }
    }
    SIGN_INTERSECTION -> {
        with (DAYS_INTERVAL_REGEX.matchEntire(content)?.groupValues
                ?: throw IllegalArgumentException("Cannot parse \"$content\" as days interval.")) {
            val weekDayFrom = this[1].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[1]}\" as starting day.")
            if (weekDayFrom !in 1..7) {
                throw IllegalArgumentException("Invalid start week day \"$weekDayFrom\".")
            }

            val daysDuration = this[2].toIntOrNull()
                    ?: throw IllegalArgumentException("Cannot parse \"${this[2]}\" as duration days.")

            if (daysDuration <= 0) {
                throw IllegalArgumentException("No days duration.")
            }

            if (daysDuration > 7) {
                throw IllegalArgumentException("Days duration too long. (7 days max.)")
            }

            TimeInterval.Days(weekDayFrom, daysDuration)
        }
    }
    else -> {
        throw java.lang.IllegalArgumentException("Unknown bracket sign \"$sign\".")
    }
}

/**
 * If this is a list with only 1 interval, return that interval.
 */
private fun TimeInterval.IntervalList.withoutUselessParents(): TimeInterval = intervals.let {
    // Chains of single-child lists collapse recursively to their innermost interval.
    if (it.size == 1) {
        val onlyChild = it.first()
        when (onlyChild) {
            is TimeInterval.IntervalList -> onlyChild.withoutUselessParents()
            else -> onlyChild
        }
    } else {
        this
    }
}

private fun String.isNonstop(): Boolean {
    // Only these exact strings are treated as nonstop. No whitespace variation is accepted.
    return this == "[{h24}]" || this == "[(h0){h24}]" || this == "[(h0){d1}]"
}
