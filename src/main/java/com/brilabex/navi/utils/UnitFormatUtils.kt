/*
 * Turns raw navigation values into display strings: metres into metric or imperial distances,
 * coordinates into hemisphere-prefixed degree strings, second counts into day, hour and minute
 * text, km/h speeds into the chosen unit, and byte counts into megabytes or gigabytes. Each nested
 * object holds only constants, so its calls can come in any order. Distances flow from
 * getFormattedDistance through getDistanceWithUnits, which picks a branch by
 * SettingsManager.DistanceFormatType and may call the private rounding helpers. The result is a
 * DistanceResult, which is then joined with a hair space. Time texts come from string resources,
 * so they need a Context.
 */
package com.brilabex.navi.utils

import android.content.Context

import androidx.annotation.IntRange

import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

object UnitFormatUtils {

    /**
     * Very thin space placed between a distance number and its unit so the two read as one token.
     */
    const val HAIR_SPACE = "\u200A"

    object Distance {
        /**
         * Keeps at most one decimal digit and drops a trailing zero, e.g. 1.234 gives 1.2 and 1.0
         * gives 1. English symbols force a dot separator whatever the device locale.
         */
        private val DECIMAL_FORMAT = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))

        private const val METRIC_M_DISTANCE_UNIT = "m"
        private const val METRIC_KM_DISTANCE_UNIT = "km"
        private const val IMPERIALS_FEET_DISTANCE_UNIT = "ft"
        private const val IMPERIALS_YARD_DISTANCE_UNIT = "yd"
        private const val IMPERIALS_MI_DISTANCE_UNIT = "mi"
        private const val M_TO_KM_CONVERSION_RATIO = 0.001f
        private const val M_TO_MI_CONVERSION_RATIO = 0.00062f
        private const val M_TO_FT_CONVERSION_RATIO = 3.28084f
        private const val M_TO_YD_CONVERSION_RATIO = 1.09361f

        /**
         * Same as the three-argument overload with rounding off, so small metric and imperial
         * values come out unsnapped.
         */
        fun getFormattedDistance(type: SettingsManager.DistanceFormatType?, distance: Int): String =
            getFormattedDistance(type, distance, false)

        @JvmStatic
        fun getFormattedDistance(type: SettingsManager.DistanceFormatType?, distance: Int, roundValue: Boolean): String {
            val distanceWithUnits = getDistanceWithUnits(type, distance, roundValue)
            return "${distanceWithUnits.distance}$HAIR_SPACE${distanceWithUnits.units}"
        }

        /**
         * Returns the number and unit separately; a null or unmatched type yields the raw metre
         * count with an empty unit.
         */
        fun getDistanceWithUnits(type: SettingsManager.DistanceFormatType?, distance: Int, roundValue: Boolean): DistanceResult {
            return when (type) {
                SettingsManager.DistanceFormatType.Kilometers -> {
                    val distanceInKm = M_TO_KM_CONVERSION_RATIO * distance
                    when {
                        // From 10 km up the kilometres are rounded to a whole number, e.g. 12600 m
                        // gives 13 km.
                        distanceInKm >= 10f -> DistanceResult.create(distanceInKm.roundToInt().toString(), METRIC_KM_DISTANCE_UNIT)
                        // Between 1 and 10 km one decimal is kept, e.g. 1234 m gives 1.2 km.
                        distanceInKm >= 1f -> DistanceResult.create(DECIMAL_FORMAT.format(distanceInKm.toDouble()),
                                METRIC_KM_DISTANCE_UNIT)
                        // Below 1 km with rounding on, the metres are snapped by roundDistance and
                        // passed through this method again with rounding off. A value that snaps
                        // to 1000 re-enters the kilometre branch, e.g. 987 m becomes 1000 and then
                        // 1 km.
                        roundValue -> getDistanceWithUnits(type, roundDistance(distance),
                                false).let { DistanceResult.create(it.distance, it.units) }
                        else -> DistanceResult.create(distance.toString(), METRIC_M_DISTANCE_UNIT)
                    }
                }
                // Both imperial types share the mile logic and differ only in the small unit used
                // for short distances.
                SettingsManager.DistanceFormatType.MilesYards ->
                    getDistanceInMilesWithUnits(distance, M_TO_YD_CONVERSION_RATIO, IMPERIALS_YARD_DISTANCE_UNIT, roundValue)
                SettingsManager.DistanceFormatType.MilesFeets ->
                    getDistanceInMilesWithUnits(distance, M_TO_FT_CONVERSION_RATIO, IMPERIALS_FEET_DISTANCE_UNIT, roundValue)
                else -> DistanceResult.create(distance.toString(), "")
            }
        }

        /**
         * Whole miles are shown from 10 mi up. Once the small unit reaches 1000 (about 914 m in
         * yards, 305 m in feet) miles are shown in half-mile steps. Below that the yards or feet
         * are shown, snapped by roundDistance when asked.
         */
        private fun getDistanceInMilesWithUnits(distance: Int, conversionRatio: Float, unitName: String, roundValue: Boolean): DistanceResult {
            val distanceInMiles = distance * M_TO_MI_CONVERSION_RATIO
            val distanceInImperial = (distance * conversionRatio).roundToInt()
            return when {
                distanceInMiles >= 10f -> DistanceResult.create(distanceInMiles.roundToInt().toString(),
                        IMPERIALS_MI_DISTANCE_UNIT)
                distanceInImperial >= 1000 -> {
                    val distanceInMilesInt = distanceInMiles.toInt()
                    // Fractional part of the miles, used to choose the half-mile bucket.
                    val distanceInMilesFraction = distanceInMiles % 1
                    when {
                        // A fraction under 0.3 drops to the whole mile, e.g. 2000 m is 1.24 mi and
                        // shows 1 mi. With no whole mile a quarter sign is shown instead of 0.
                        distanceInMilesFraction < 0.3f -> {
                            if (distanceInMilesInt == 0) DistanceResult.create("\u00BC", IMPERIALS_MI_DISTANCE_UNIT)
                            else DistanceResult.create(distanceInMilesInt.toString(), IMPERIALS_MI_DISTANCE_UNIT)
                        }
                        // A fraction from 0.3 to under 0.6 adds a half sign, e.g. 2500 m is 1.55
                        // mi and shows 1½ mi. From 0.6 up it rounds to the next whole mile.
                        distanceInMilesFraction < 0.6f -> {
                            if (distanceInMilesInt == 0) DistanceResult.create("\u00BD", IMPERIALS_MI_DISTANCE_UNIT)
                            else DistanceResult.create("$distanceInMilesInt\u00BD", IMPERIALS_MI_DISTANCE_UNIT)
                        }
                        else -> DistanceResult.create((distanceInMilesInt + 1).toString(), IMPERIALS_MI_DISTANCE_UNIT)
                    }
                }
                else -> DistanceResult.create(
                        (if (roundValue) roundDistance(distanceInImperial) else distanceInImperial).toString(),
                        unitName)
            }
        }

        /**
         * Rounds to the nearest multiple of a step that grows with the value, by adding half a
         * step and removing the remainder; values under 5 become 0.
         */
        private fun roundDistance(distance: Int): Int =
            when {
                distance < 5 -> 0
                // Nearest 5, e.g. 17 becomes 19 minus 4, so 15, while 28 becomes 30.
                distance < 30 -> distance + 2 - (distance + 2) % 5
                distance < 250 -> distance + 5 - (distance + 5) % 10
                distance < 800 -> distance + 25 - (distance + 25) % 50
                // Nearest 100, e.g. 1234 becomes 1284 minus 84, so 1200.
                distance < 10000 -> distance + 50 - (distance + 50) % 100
                else -> distance + 500 - (distance + 500) % 1000
            }
    }

    /**
     * Mutable holder for a formatted number and its unit text; create only calls the constructor.
     */
    class DistanceResult(var distance: String, var units: String) {

        companion object {
            fun create(distance: String, units: String): DistanceResult =
                DistanceResult(distance, units)
        }
    }

    object Location {
        private const val LOCATION_FORMAT_DELIMITER = ":"
        private const val DEGREES_SIGN = "\u00B0"
        private const val MINUTES_SIGN = "\'"
        private const val SECONDS_SIGN = '\"'
        private const val NORTH = "N"
        private const val EAST = "E"
        private const val SOUTH = "S"
        private const val WEST = "W"

        /**
         * Formats coordinates in decimal degrees, replacing delimiters set by Android with nicer counterparts; the
         * formatting looks like this [N | S] lat_degrees° [E | W] lng_degrees°.
         */
        fun getFormattedLocation(latitude: Double, longitude: Double): String {
            val latDms: String
            val lngDms: String

            // Location.convert throws IllegalArgumentException for coordinates outside ±180 or
            // NaN. The fallback then prints the raw doubles, which keep their minus sign.
            try {
                latDms = replaceAndroidDelimiters(android.location.Location.convert(latitude,
                        android.location.Location.FORMAT_DEGREES))
                lngDms = replaceAndroidDelimiters(android.location.Location.convert(longitude,
                        android.location.Location.FORMAT_DEGREES))
            } catch (e: IllegalArgumentException) {
                return "${if (latitude < 0) SOUTH else NORTH} $latitude ${if (longitude < 0) WEST else EAST} $longitude"
            }

            // The hemisphere letter carries the sign, since replaceAndroidDelimiters strips the
            // minus, e.g. latitude -33.8 gives S 33.8°.
            return "${if (latitude < 0) SOUTH else NORTH} $latDms ${if (longitude < 0) WEST else EAST} " +
                    lngDms
        }

        /**
         * The first colon becomes a degree sign and the second a minute sign, and a seconds sign
         * is appended when both existed, e.g. 12:30:15 becomes 12°30'15". Input without a colon,
         * as FORMAT_DEGREES gives, just gets a trailing degree sign.
         */
        private fun replaceAndroidDelimiters(degrees: String): String {
            var formattedString: String
            val separatorDegreesMinutesAlreadySet = !degrees.contains(LOCATION_FORMAT_DELIMITER)

            formattedString = if (separatorDegreesMinutesAlreadySet) {
                degrees + DEGREES_SIGN
            } else {
                degrees.replaceFirst(LOCATION_FORMAT_DELIMITER.toRegex(), DEGREES_SIGN)
            }
            // Checked after the first replacement, so with exactly one colon the minute sign is
            // appended instead, e.g. 12:30.5 becomes 12°30.5'.
            val separatorMinutesSecondsAlreadySet = !formattedString.contains(LOCATION_FORMAT_DELIMITER)

            formattedString = if (separatorMinutesSecondsAlreadySet) {
                if (separatorDegreesMinutesAlreadySet) {
                    formattedString
                } else {
                    formattedString + MINUTES_SIGN
                }
            } else {
                formattedString.replaceFirst(LOCATION_FORMAT_DELIMITER.toRegex(), MINUTES_SIGN)
            }
            if (!separatorMinutesSecondsAlreadySet && !separatorDegreesMinutesAlreadySet) {
                formattedString += SECONDS_SIGN
            }

            // replace comma by dot in seconds especially
            return formattedString.replace(',', '.').replace("-", "")
        }
    }

    object Time {

        /**
         * Drops leftover seconds and shows only the two largest units: days and hours from one day
         * up, then hours and minutes from one hour up, then minutes alone. Anything under a minute
         * shows as 1 minute. E.g. 90061 s gives 1 day 1 hour and 3700 s gives 1 hour 1 minute.
         */
        fun getFormattedSeconds(context: Context, @IntRange(from = 0) seconds: Int): String {
            val hours = TimeUnit.SECONDS.toHours(seconds.toLong())
            val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong())
            val days = TimeUnit.SECONDS.toDays(seconds.toLong())
            // Hours left after whole days, and minutes left after whole hours.
            val hoursToDisplay = hours - 24 * days
            val minutesToDisplay = minutes - hours * 60
            return when {
                days > 0 -> context.getString(R.string.time_format_remaining_days, days,
                        hoursToDisplay)
                hoursToDisplay > 0 -> context.getString(R.string.time_format_remaining_hours,
                        hoursToDisplay, minutesToDisplay)
                minutesToDisplay > 0 -> context.getString(R.string.time_format_remaining_minutes,
                        minutesToDisplay)
                else -> context.getString(R.string.time_format_remaining_minutes, 1)
            }
        }

        /**
         * Hours are not capped at 24 and seconds are kept, e.g. 3725 s passes 1, 02 and 05, while
         * 90000 s passes 25 hours.
         */
        fun getFormattedSecondsHhMmSs(context: Context, @IntRange(from = 0) seconds: Int): String =
            TimeUnit.SECONDS.toHours(seconds.toLong()).let { hours ->
                TimeUnit.SECONDS.toMinutes(seconds - TimeUnit.HOURS.toSeconds(hours)).let { minutes ->
                    (seconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)).let { remainingSeconds ->
                        context.getString(R.string.time_format_remaining_hhmmss_format,
                                "%d".format(Locale.getDefault(), hours),
                                "%02d".format(Locale.getDefault(), minutes),
                                "%02d".format(Locale.getDefault(), remainingSeconds))
                    }
                }
            }

        /**
         * Uses the same split and thresholds as getFormattedSeconds, but both parts are
         * zero-padded to two digits for one short format. Under a minute shows as 00 and 01.
         */
        fun getFormattedSecondsWithoutUnits(context: Context, @IntRange(from = 0) seconds: Int): String {
            val hours = TimeUnit.SECONDS.toHours(seconds.toLong())
            val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong())
            val days = TimeUnit.SECONDS.toDays(seconds.toLong())
            val hoursToDisplay = hours - 24 * days
            val minutesToDisplay = minutes - hours * 60
            return when {
                days > 0 -> context.getString(R.string.time_format_remaining_short_format, "%02d".format(days),
                        "%02d".format(hoursToDisplay))
                hoursToDisplay > 0 -> context.getString(R.string.time_format_remaining_short_format, "%02d".format(hoursToDisplay),
                        "%02d".format(minutesToDisplay))
                minutesToDisplay > 0 -> context.getString(R.string.time_format_remaining_short_format, "00",
                        "%02d".format(minutesToDisplay))
                else -> context.getString(R.string.time_format_remaining_short_format, "00", "01")
            }
        }
    }

    object Speed {
        private const val SPEEDING_THRESHOLD_DIFFERENCE = 10
        private const val MPH_TO_KMH_CONVERSION_RATIO = 1.609344f
        private const val KMH_TO_MPH_CONVERSION_RATIO = 0.6213712f
        private const val METRIC_SPEED_UNIT = "km/h"
        private const val IMPERIALS_SPEED_UNIT = "mph"

        /**
         * Speeding only when more than 10 over the limit, e.g. limit 50 flags 61 but not 60.
         */
        fun isKmhSpeeding(speed: Int, limit: Int): Boolean = speed > limit + SPEEDING_THRESHOLD_DIFFERENCE

        /**
         * Joins with an ordinary space, unlike the hair space used for distances.
         */
        fun getSpeedWithUnits(speedFormatType: SettingsManager.DistanceFormatType, speed: Int): String =
            "${getConvertedSpeed(speedFormatType, speed)} ${getSpeedUnits(speedFormatType)}"

        fun getSpeedUnits(speedFormatType: SettingsManager.DistanceFormatType): String =
            when (speedFormatType) {
                SettingsManager.DistanceFormatType.MilesYards,
                SettingsManager.DistanceFormatType.MilesFeets -> IMPERIALS_SPEED_UNIT
                else -> METRIC_SPEED_UNIT
            }

        /**
         * Input is taken as km/h. Imperial types convert to rounded mph, e.g. 100 gives 62, and
         * any other type returns the value unchanged.
         */
        fun getConvertedSpeed(speedFormatType: SettingsManager.DistanceFormatType, speed: Int): Int =
            when (speedFormatType) {
                SettingsManager.DistanceFormatType.MilesYards,
                SettingsManager.DistanceFormatType.MilesFeets -> (speed * KMH_TO_MPH_CONVERSION_RATIO).roundToInt()
                else -> speed
            }
    }

    object DataSize {
        private const val NUMBER_OF_BITS_TO_SHIFT = 20
        private const val MINIMAL_SIZE_LIMIT = 0
        private const val DEFAULT_SIZE = 1
        /**
         * 2 to the 30th bytes, so gigabytes here are binary units; the float division keeps
         * fractions.
         */
        private const val GIGA_BYTE = 1073741824F

        /**
         * Converts value from bytes to mega bytes.
         *
         * @param dataSize Data to be converted to mega bytes.
         *
         * @return Data size in mega bytes.
         */
        fun convertBytesToMegaBytes(dataSize: Long): Long {
            // Shifting by 20 bits divides by 1048576 and rounds down, e.g. 3 MiB plus one byte
            // gives 3.
            val megaBytes = dataSize shr NUMBER_OF_BITS_TO_SHIFT
            // Results of zero or less, such as anything under one mebibyte or a negative input,
            // are reported as 1.
            return if (megaBytes <= MINIMAL_SIZE_LIMIT) DEFAULT_SIZE.toLong() else megaBytes
        }

        /**
         * Converts value from bytes to giga bytes.
         *
         * @param dataSize Data to be converted to giga bytes.
         *
         * @return Data size in giga bytes.
         */
        fun convertBytesToGigaBytes(dataSize: Long): Float =
            dataSize / GIGA_BYTE
    }
}
