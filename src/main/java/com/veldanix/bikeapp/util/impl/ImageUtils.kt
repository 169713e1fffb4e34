package com.veldanix.bikeapp.util.impl

import android.graphics.BitmapFactory

/**
 * Needs bounds already decoded. For 4000x3000 at 1000x1000 the result is 2: the halves 2000 and
 * 1500 stay at least 1000 at sample 1 but not at 2.
 */
internal fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    // Images already within the request decode at full size with sample 1.
    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (
            (halfHeight / inSampleSize) >= reqHeight &&
            (halfWidth / inSampleSize) >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

@Suppress("MagicNumber")
private fun formatDuration(nanos: Long): String {
    // Splits a value into its whole count of the given unit and the remainder
    val splitByUnit = { value: Long, unit: Double ->
        Pair(
            (value.toDouble() / unit).toLong(),
            (value.toDouble() % unit).toLong()
        )
    }
    // For 1_234_567_890 this gives "1s 234ms 567mu 890ns".
    val (second, leftNanos) = splitByUnit(nanos, 1_000_000_000.0)
    val (millis, leftMicros) = splitByUnit(leftNanos, 1_000_000.0)
    val (micros, nanos) = splitByUnit(leftMicros, 1_000.0)

    return "${second}s ${millis}ms ${micros}mu $nanos" + "ns"
}

internal fun Long.formatNanos(): String = formatDuration(this)
