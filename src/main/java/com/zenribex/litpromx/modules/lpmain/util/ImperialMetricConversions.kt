package com.zenribex.litpromx.modules.lpmain.util

/**
 * Unit conversions for display. Inputs are in the backend's imperial units (mph, feet,
 * Fahrenheit); texts go through [Rounding].
 */
object ImperialMetricConversions {
    private const val KPH_PER_MPH = 1.609344f
    private const val METERS_PER_FOOT = 0.3048f

    fun mphToKph(mph: Number): Float = mph.toFloat() * KPH_PER_MPH

    fun mphToKphOneDecimal(mph: Number, keepTrailingZeros: Boolean = false): String =
        Rounding.roundToOneDecimalReturnString(mphToKph(mph), keepTrailingZeros)

    fun feetToMeter(feet: Number): Float = feet.toFloat() * METERS_PER_FOOT

    fun feetToMeterOneDecimal(feet: Number, keepTrailingZeros: Boolean = false): String =
        Rounding.roundToOneDecimalReturnString(feetToMeter(feet), keepTrailingZeros)

    fun feetToMeterNoDecimal(feet: Number): String = Math.round(feetToMeter(feet)).toString()

    fun feetToKmOneDecimal(feet: Number): String =
        Rounding.roundToOneDecimalReturnString(feetToMeter(feet) / 1000f, true)

    fun feetToMiOneDecimal(feet: Number): String =
        Rounding.roundToOneDecimalReturnString(feet.toFloat() / 5280f, true)

    fun fahrenheitToCelsius(fahrenheit: Number): Float = (fahrenheit.toFloat() - 32f) * 5f / 9f

    fun celsiusToFahrenheit(celsius: Number): Float = celsius.toFloat() * 9f / 5f + 32f
}
