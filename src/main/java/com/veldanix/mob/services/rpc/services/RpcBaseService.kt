package com.veldanix.mob.services.rpc.services

/**
 * Formats a digit string as a version: the first two characters joined by a dot,
 * followed by the remaining digits as a number unless they are all zeros.
 */
fun String.toVersion(): String {
    val normalized = trim()

    // For example, "0123" gives "0.1" here and ".23" as the minor part, so "0.1.23"; "1200" gives
    // just "1.2".
    val major = normalized.take(2).toCharArray().joinToString(".")

    val minor = if (normalized.length >= 3) {
        val minorDigits = normalized.substring(2)
        val isZeroMinor = minorDigits.all { it == '0' }
        // toInt drops leading zeros, so "1205" becomes "1.2.5".
        if (isZeroMinor) "" else ".${minorDigits.toInt()}"
    } else {
        ""
    }

    return "$major$minor"
}

/**
 * Removes every `.` and formats the result with [toVersion].
 */
fun String.normalizeVersion(): String {
    return this
        .replace(".", "")
        .toVersion()
}

/**
 * Decodes a two-byte drive time (hours in byte 1, minutes in byte 0) into total minutes.
 */
fun ByteArray.decodeTotalDriveTimeToMinutes(): Int {
    val lowByte = this[0].toInt()
    val highByte = this[1].toInt()
    // For example, bytes [30, 2] give 2 * 60 + 30 = 150 minutes.
    return highByte * 60 + lowByte
}
