/*
 * Pairs a value with an isCalculated flag that defaults to true.
 */
package com.veldanix.bikeapp.util

data class CalculationResult<out T>(val value: T, val isCalculated: Boolean = true)
