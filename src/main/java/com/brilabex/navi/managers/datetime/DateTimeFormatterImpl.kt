/*
 * Implements the formatter with java.text and SimpleDateFormat, and keeps one cached formatter per
 * style in two sparse arrays keyed by enum ordinal. Time patterns follow the time format type held
 * by SettingsManager. The instance registers for TIME_FORMAT_TYPE changes when it is built,
 * empties both caches on any change, and unregisters in finalize. Durations go to UnitFormatUtils
 * with the sign dropped, and ranges are assembled from FormattedString parts joined by " - ".
 */
package com.brilabex.navi.managers.datetime

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray

import androidx.annotation.IntRange
import androidx.annotation.StringRes

import com.brilabex.navi.R
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.datetime.DateTimeFormatter.DateFormat
import com.brilabex.navi.managers.datetime.DateTimeFormatter.TimeFormat
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.UnitFormatUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

@Singleton
class DateTimeFormatterImpl @Inject constructor(
    @ForApplication private val context: Context,
    private val settingsManager: SettingsManager
) : DateTimeFormatter, SettingsManager.OnSettingsChangedListener {

    /**
     * Holds time formatters keyed by TimeFormat ordinal. They are built lazily in formatTime and
     * match the time format type in force when they were built.
     */
    private val timeInstances = SparseArray<java.text.DateFormat>()
    /**
     * Holds date formatters keyed by DateFormat ordinal. This cache is cleared together with
     * timeInstances.
     */
    private val dateInstances = SparseArray<java.text.DateFormat>()

    /**
     * Registering here in the constructor means cached time formats are discarded from the first
     * setting change onward.
     */
    init {
        settingsManager.registerSettingsChangeListener(
            this,
            SettingsManager.PrefKey.TIME_FORMAT_TYPE
        )
    }

    /**
     * Maps a Calendar day constant, from SUNDAY (1) to SATURDAY (7), to its string resource. Any
     * other value throws IllegalArgumentException.
     */
    @StringRes
    private fun getDayName(@IntRange(from = 1, to = 7) day: Int): Int {
        return when (day) {
            Calendar.SUNDAY -> R.string.sunday
            Calendar.MONDAY -> R.string.monday
            Calendar.TUESDAY -> R.string.tuesday
            Calendar.WEDNESDAY -> R.string.wednesday
            Calendar.THURSDAY -> R.string.thursday
            Calendar.FRIDAY -> R.string.friday
            Calendar.SATURDAY -> R.string.saturday
            else -> throw IllegalArgumentException("Unknown day of week: $day")
        }
    }

    private fun toAndroidDateTime(format: DateFormat) = when (format) {
        DateFormat.SHORT -> java.text.DateFormat.SHORT
        DateFormat.MEDIUM -> java.text.DateFormat.MEDIUM
        DateFormat.LONG -> java.text.DateFormat.LONG
    }

    /**
     * TBT has no java.text style of its own and shares SHORT.
     */
    private fun toAndroidDateTime(format: TimeFormat) = when (format) {
        TimeFormat.TBT, TimeFormat.SHORT -> java.text.DateFormat.SHORT
        TimeFormat.MEDIUM -> java.text.DateFormat.MEDIUM
    }

    override fun formatDate(date: Date, format: DateFormat): String {
        // On the first call for a style this creates the default-locale date instance and stores
        // it. Later calls reuse it until onPreferenceChanged clears the cache.
        var dateFormat = dateInstances.get(format.ordinal)
        if (dateFormat == null) {
            val androidStyle = toAndroidDateTime(format)
            dateFormat = java.text.DateFormat.getDateInstance(androidStyle)
            dateInstances.put(format.ordinal, dateFormat)
        }
        return dateFormat.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    override fun formatTime(date: Date, format: TimeFormat): String {
        // On a cache miss the pattern depends on the current time format type. The result is
        // stored by the also block below.
        val timeFormat = timeInstances.get(format.ordinal) ?: when (settingsManager.timeFormatType) {
            SettingsManager.TimeFormatType.Time24 -> {
                when (format) {
                    TimeFormat.TBT, TimeFormat.SHORT -> SimpleDateFormat("HH:mm")
                    TimeFormat.MEDIUM -> SimpleDateFormat("HH:mm:ss")
                }
            }
            SettingsManager.TimeFormatType.Time12 -> {
                when (format) {
                    TimeFormat.TBT, TimeFormat.SHORT -> SimpleDateFormat("h:mm")
                    TimeFormat.MEDIUM -> SimpleDateFormat("h:mm:ss")
                }
            }
            // Only TBT drops the AM/PM marker here; SHORT and MEDIUM append it.
            SettingsManager.TimeFormatType.Time12AmPm -> {
                when (format) {
                    TimeFormat.TBT -> SimpleDateFormat("h:mm")
                    TimeFormat.SHORT -> SimpleDateFormat("h:mm aa")
                    TimeFormat.MEDIUM -> SimpleDateFormat("h:mm:ss aa")
                }
            }
            else -> {
                // For TBT, only the hour and minute part is cut from the locale's short pattern.
                // For example, "h:mm a" yields "h:mm" and "HH:mm" stays "HH:mm". If nothing
                // matches, "h:mm" is used.
                if (format == TimeFormat.TBT) {
                    val pattern = getCurrentLocaleTimeFormatPattern(java.text.DateFormat.SHORT)
                    val find = Regex("([hH]){1,2}:m{1,2}").find(pattern)
                    SimpleDateFormat(find?.value ?: "h:mm")
                } else java.text.DateFormat.getTimeInstance(toAndroidDateTime(format))
            }
        }.also {
            // Runs for cache hits too, writing the same formatter back under its ordinal.
            timeInstances.put(format.ordinal, it)
        }
        return timeFormat.format(date)
    }

    override fun formatWeekDayRange(from: Int, to: Int): FormattedString {
        // For example, from=2 and to=6 gives the Monday and Friday strings joined by " - ", while
        // from=to gives only one name.
        return if (from == to) {
            FormattedString.from(getDayName(from))
        } else {
            MultiFormattedString.from(
                " - ",
                FormattedString.from(getDayName(from)),
                FormattedString.from(getDayName(to))
            )
        }
    }

    /**
     * Both caches are emptied whatever key arrives, since TIME_FORMAT_TYPE is the only key
     * registered.
     */
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        timeInstances.clear()
        dateInstances.clear()
    }

    private fun getCurrentLocaleTimeFormatPattern(style: Int): String {
        // Casts the locale's time instance to SimpleDateFormat to read its pattern, which is
        // returned with localized pattern letters.
        return (java.text.DateFormat.getTimeInstance(style, Locale.getDefault()) as SimpleDateFormat).toLocalizedPattern()
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun currentTimeSeconds(): Long {
        // Truncates to whole seconds, so 1999 ms gives 1.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    /**
     * Pairs with the registration in init, removing the listener when the object is finalized.
     */
    protected fun finalize() {
        settingsManager.unregisterSettingsChangeListener(
            this,
            SettingsManager.PrefKey.TIME_FORMAT_TYPE
        )
    }

    override fun formatDateAsMonthAndYear(date: Date): String {
        // A new formatter is built on every call and never cached, so it always uses the current
        // default locale.
        return SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date)
    }

    /**
     * abs drops the sign, so -90 and 90 format identically.
     */
    override fun formatDuration(seconds: Int, withUnits: Boolean): String =
        if (withUnits) UnitFormatUtils.Time.getFormattedSeconds(context, abs(seconds))
        else UnitFormatUtils.Time.getFormattedSecondsWithoutUnits(context, abs(seconds))

    override fun formatDurationHhMmSs(seconds: Int): String =
        UnitFormatUtils.Time.getFormattedSecondsHhMmSs(context, abs(seconds))

    /**
     * Both ends use the default SHORT time format, so they follow the cached time-format setting.
     */
    override fun formatTimeRange(timeFrom: Date, timeTo: Date): FormattedString {
        return MultiFormattedString.from(
            " - ",
            FormattedString.from(formatTime(timeFrom)),
            FormattedString.from(formatTime(timeTo))
        )
    }
}
