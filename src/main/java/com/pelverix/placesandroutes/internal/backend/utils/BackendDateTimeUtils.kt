/*
 * Converts java.util.Date values to and from the backend's UTC timestamp strings. It formats with
 * SimpleDateFormat and parses with Joda-Time, with both set to UTC so that the literal 'Z' or
 * '+00:00' suffix matches the real offset.
 */
package com.pelverix.placesandroutes.internal.backend.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.format.DateTimeFormat

internal const val backendTimestampPatternDefault = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
internal const val backendTimestampPatternNoMs = "yyyy-MM-dd'T'HH:mm:ss+00:00"

internal fun Date.toBackendTimestamp(pattern: String = backendTimestampPatternDefault) : String {
    // A fresh formatter per call keeps SimpleDateFormat's mutable state out of shared use, and
    // Locale.US keeps the digits ASCII.
    val sdf = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return sdf.format(this)
}


internal fun dateFromBackendTimestamp(timestamp: String, pattern: String = backendTimestampPatternDefault): Date {
    val parsedDate = pattern
        .let {
            DateTimeFormat.forPattern(it)
        }.withZoneUTC()
        .parseDateTime(timestamp)
    return parsedDate.toDate()
}
