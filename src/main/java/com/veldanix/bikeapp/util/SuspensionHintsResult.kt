/*
 * Holds the calculated suspension setting hints for fork and shock.
 */
package com.veldanix.bikeapp.util

/**
 * Every field defaults to a zero-valued CalculationResult, so a no-argument instance means
 * all-zero hints and copy() can override only the computed ones.
 */
data class SuspensionHintsResult(
    val forkCompressionClicks: CalculationResult<Int> = CalculationResult(0),
    val forkReboundClicks: CalculationResult<Int> = CalculationResult(0),
    val forkPressure: CalculationResult<Double> = CalculationResult(0.0),
    val forkHeightRings: CalculationResult<Int> = CalculationResult(0),
    val forkPreload: CalculationResult<Double> = CalculationResult(0.0),
    val shockCompressionClicks: CalculationResult<Int> = CalculationResult(0),
    val shockCompressionHsTurns: CalculationResult<Double> = CalculationResult(0.0),
    val shockReboundClicks: CalculationResult<Int> = CalculationResult(0),
)
