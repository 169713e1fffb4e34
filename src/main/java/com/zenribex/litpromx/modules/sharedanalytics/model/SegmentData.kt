/*
 * Holds statistics for one segment and turns raw feet, mph and second values into display strings.
 * Each public formatter reads the session's imperial/metric setting on every call and can prefix a
 * plus sign. It then wraps the text as a SpannableString, passing it through
 * getWithSmallerFontUnits only when isKTM is set.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import android.content.Context
import android.text.SpannableString

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.SegmentLapData
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.getWithSmallerFontUnits
import com.zenribex.litpromx.modules.lpmain.util.ImperialMetricConversions
import com.zenribex.litpromx.modules.lpmain.util.Rounding

import kotlinx.serialization.json.JsonObject

/**
 * minDurationLap and maxDurationLap stay as raw JsonObject, while overallFastestLap and
 * overallSlowestLap are typed Lap values.
 */
data class SegmentData(
    val isKTM: Boolean,
    var segIndex: Int,
    val laps: List<SegmentLapData>,
    val improvementOpportunitySeconds: Float,
    val fastestDistanceFt: Float,
    val averageDistanceFt: Float,
    val fastestAvgSpeedMPH: Float,
    val averageAvgSpeedMPH: Float,
    val bestAirtimeSeconds: Float,
    val averageAirtimeSeconds: Float,
    val minDuration: Float,
    val avgDuration: Float,
    val maxDuration: Float,
    val minDurationLap: JsonObject,
    val maxDurationLap: JsonObject,
    val overallFastestLap: Lap,
    val overallSlowestLap: Lap,
) {
    /**
     * Used by secondsDisplay. When two is set, rounding uses two decimals instead of one before
     * filling seconds_spec, and no span styling is applied here.
     */
    private fun secondsDisplayNoShrink(context: Context, d: Float, two: Boolean = false): String {
        val sec: String = if (two) {
            Rounding.roundToTwoDecimalReturnString(d, true)
        } else {
            Rounding.roundToOneDecimalReturnString(d, true)
        }
        return context.getString(R.string.seconds_spec, sec)
    }

    /**
     * d must be in feet. Metric mode converts it to meters with one decimal, so one stored value
     * serves both unit systems.
     */
    fun feetOrMetersDisplay(context: Context, d: Float, signed: Boolean = false): SpannableString {

        var formatted = if (LPSessionManager.unitTypeIsImperial) {
            context.getString(R.string.ft_spec, Rounding.roundToOneDecimalReturnString(d))
        } else {
            context.getString(R.string.m_spec, ImperialMetricConversions.feetToMeterOneDecimal(d))
        }

        // Zero counts as non-negative, so a signed zero also gets the plus prefix, and negative
        // values get none here.
        if (signed && d >= 0f) {
            formatted = "+$formatted"
        }

        return if (isKTM) formatted.getWithSmallerFontUnits() else SpannableString(formatted)
    }

    /**
     * d must be in mph. Metric mode converts it to km/h with one decimal.
     */
    fun mphOrKphDisplay(context: Context, d: Float, signed: Boolean = false): SpannableString {
        var formatted = if (LPSessionManager.unitTypeIsImperial) {
            context.getString(R.string.mph_spec, Rounding.roundToOneDecimalReturnString(d))
        } else {
            context.getString(R.string.kph_spec, ImperialMetricConversions.mphToKphOneDecimal(d))
        }
        if (signed && d >= 0f) {
            formatted = "+$formatted"
        }
        return if (isKTM) formatted.getWithSmallerFontUnits() else SpannableString(formatted)
    }

    /**
     * Applies the same plus-prefix and isKTM styling rules as the distance and speed formatters.
     */
    fun secondsDisplay(context: Context, d: Float, shouldUseTwoDecimal: Boolean = false, signed: Boolean = false): SpannableString {
        var formatted = this.secondsDisplayNoShrink(context, d, two = shouldUseTwoDecimal)
        if (signed && d >= 0f) {
            formatted = "+$formatted"
        }
        return if (isKTM) formatted.getWithSmallerFontUnits() else SpannableString(formatted)
    }

    /**
     * segIndex is zero-based but the title is one-based, so segIndex 2 fills seg_spec with 3.
     * Because segIndex is a var, the title follows any later reassignment.
     */
    fun titleDisplay(context: Context): String {
        return context.getString(R.string.seg_spec, segIndex + 1)
    }
}
