package com.zenribex.litpromx.modules.lpmain.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class SyncUtils {
    companion object {

        const val XGPS_MAX_NUM_BYTES = 17153952
        const val XGPS_BYTES_PER_ENTRY = 182.8f
        const val SYNC_BYTES_PER_SECOND = 45270.5f
        const val ANDROID_SYNC_SPEED_SCALAR = 2.5f

        /**
         * Generates a unique ID for the sync
         */
        fun generateSyncID(deviceUDID: String, sessionStartTime: Long): String {
            // For example, "abc" and 1500 give "abc_1500".
            return "${deviceUDID}_${sessionStartTime}"
        }

        /**
         * Extracts the track start epoch time (in seconds) from the trip log file header.
         * Returns the current time when no date is given.
         */
        @Throws(ParseException::class)
        fun dateFromTripLog(dateString: String?): Long {
            // The pattern has two spaces between date and time. The header must match it or parse
            // throws ParseException.
            val sdf = SimpleDateFormat("yyyy/MM/dd  HH:mm:ss", Locale.US)

            // Date.time is in milliseconds, and both branches divide to seconds. A null parse
            // result yields 0.
            val dateLong: Long = if (dateString == null) System.currentTimeMillis() / 1000
            else (sdf.parse(dateString)?.time ?: 0) / 1000

            return dateLong
        }
    }
}
