/*
 * Formats dates as UTC ISO text with milliseconds, as day.month.year, or as a locale-dependent
 * long date with short time, and parses pattern text as UTC.
 */
package com.veldanix.bikeapp.util

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.format.DateTimeFormat

const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun Date.formatIsoUtc(): String =
    SimpleDateFormat(ISO_PATTERN, Locale.US).apply {
        // Pinning UTC keeps the literal 'Z' true, since otherwise the device zone would be used.
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)

fun Date.formatDotted(): String =
    LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

fun Date.formatLocalized(): String {
    // Both this function and formatDotted use the device zone, so one instant can show different
    // days on different devices.
    val ldt = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
    val locale = Locale.getDefault()
    val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
        .withLocale(locale)
    return ldt.format(formatter)
}

/**
 * A null input yields null, while malformed text throws from Joda's parser.
 */
fun parseDate(s: String?, pattern: String = ISO_PATTERN): Date? =
    s?.let { DateTimeFormat.forPattern(pattern).withZoneUTC().parseDateTime(it).toDate() }

// Same output as formatIsoUtc().
fun Date.toIsoString(): String = formatIsoUtc()
