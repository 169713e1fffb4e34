package com.veldanix.bikeapp.util

import android.text.Html
import android.text.Spanned
import java.util.Locale

/**
 * This function checks if the version of this object is newer than the [currentVersion] or not.
 */
fun String.isVersionNewer(currentVersion: String): Boolean {
    // Missing parts stay 0, so "1.2" compares equal to "1.2.0"; a non-numeric part makes toInt
    // throw.
    val versionInts = arrayOf(0, 0, 0)
    val currentVersionInts = arrayOf(0, 0, 0)

    val newVersion = this.split(".")
    val currentVersionString = currentVersion.split(".")

    if (newVersion.size > 3 || currentVersionString.size > 3) {
        throw IllegalArgumentException("invalid version size")
    }

    newVersion.forEachIndexed { index, s ->
        versionInts[index] = s.toInt()
    }
    currentVersionString.forEachIndexed { index, s ->
        currentVersionInts[index] = s.toInt()
    }

    // The first differing part decides, most significant first; equal versions fall through to
    // false.
    for (i in 0 until 3) {
        if (versionInts[i] > currentVersionInts[i]) {
            return true
        }
        if (versionInts[i] < currentVersionInts[i]) {
            return false
        }
    }

    return false
}

/**
 * Whole values lose ".0": 3.0 gives "3", while 2.5 stays "2.5".
 */
fun formatNumber(double: Double): String =
    if ((double % 1).equals(0.0)) {
        double.toString().removeSuffix(".0")
    } else {
        double.toString()
    }

fun String.formatVersion(): String {
    val trim = trim()
    // The first two characters become single-digit parts, so "1210" gives "1.2.10" and "120" gives
    // "1.2" because an all-zero rest is dropped.
    val major = trim.toCharArray().take(2).joinToString(".")
    val minor = if (trim.length < 3 || trim.substring(2).all { it == '0' }) {
        ""
    } else {
        ".${trim.substring(2).toInt()}"
    }

    return "$major$minor"
}

fun String.toSpanned(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.toUpperCaseIfInternalBuild(): String =
    if (BuildFlags.isInternalBuild()) {
        uppercase(Locale.ROOT)
    } else {
        this
    }

fun String.toUpperCaseIfBetaBuild(): String =
    if (BuildFlags.isBetaBuild()) {
        uppercase(Locale.ROOT)
    } else {
        this
    }

fun String.parseDottedVersion(): String = replace(".", "").formatVersion()

/**
 * Labels of the Compose screens: upper case in a retail build (the one flag without a helper
 * above), as written otherwise.
 */
fun String.toUpperCaseWhenFlagC(): String =
    if (BuildFlags.isRetailBuild()) {
        uppercase(Locale.ROOT)
    } else {
        this
    }

/**
 * Dialog titles follow the same flag as the labels.
 */
fun String.fitTextAccordingToFlagC(): String = toUpperCaseWhenFlagC()
