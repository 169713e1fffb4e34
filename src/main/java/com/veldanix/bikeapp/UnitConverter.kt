/*
 * Converts numeric strings between miles and kilometres and rounds to a whole number. Non-numeric
 * input throws NumberFormatException.
 */
package com.veldanix.bikeapp

import kotlin.math.roundToInt

fun String.milesToKm(): String {
    return (this.toFloat() * 1.60934).roundToInt().toString()
}

fun String.kmToMiles(): String {
    return (this.toFloat() / 1.60934).roundToInt().toString()
}
