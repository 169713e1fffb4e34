package com.veldanix.bikeapp.model.impl

import java.text.DateFormat
import java.util.Date

/**
 * timestamp is in seconds, so 1538571600 becomes 1538571600000 ms.
 */
class AppBikeError(val description: String, val timestamp: Long) {

    // Returns formatted timestamp
    // Example: Oct 3, 2018          1:00 PM
    val formattedTimestamp: String
        get() {
            val date = Date(timestamp * 1000L) // Timestamp is in seconds, *1000L for conversion in MS
            // Uses the default locale and time zone, with date and time joined by ten spaces.
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date) + "          " + DateFormat.getTimeInstance(
                DateFormat.SHORT
            ).format(date)
        }
}
