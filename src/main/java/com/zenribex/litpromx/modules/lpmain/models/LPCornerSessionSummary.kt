/*
 * Rolls per-corner summaries of a session up into session-wide totals, scores and per-lap time and
 * distance stats. The secondary constructor creates one LPCornerSummary per fastest-lap corner,
 * and addCornerInstance then feeds more instances to a corner by its list position. generateStats
 * has each corner compute its own stats, sums their totals into overall, left and right buckets,
 * averages three scores, and fills per-lap and theoretical-best-lap entries. Each call adds onto
 * the existing totals and scores, since nothing resets them.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

data class LPCornerSessionSummary(
    var sumSpeeds: Float = 0f,
    var sumDistance: Float = 0f,
    var byLapStats: MutableMap<String, LPCornerByLapStats> = mutableMapOf(),  // where string is like lapNum2 and theoreticalLapNum99 for theoretical best lap
    var totals: LPCornerTotals = LPCornerTotals(),
    var lefts: LPCornerTotals = LPCornerTotals(),
    var rights: LPCornerTotals = LPCornerTotals(),
    var indexOfCornerWithBiggestOpportunity: Int = 0,
    var slowestCornerTime: Float = 0f,
    var preApexScore: Float = 0f,
    var consistencyScore: Float = 0f,
    var experimentationScore: Float = 0f,
    var entryPointAccuracyScore: Float = 0f,
    var corners: MutableList<LPCornerSummary> = mutableListOf(),
) {
    constructor(fastestLapCorners: List<JsonObject>) : this() {
        var cornerNum = 1
        for ((index, corner) in fastestLapCorners.withIndex()) {
            // Corner numbers start at 1, so the first JSON object becomes corner 1.
            cornerNum = index + 1
            val newCorner = LPCornerSummary(corner, cornerNum)
            this.corners.add(newCorner)
        }
    }

    /**
     * Adds each counter of newTotals into totals in place, so the target object keeps growing
     * across corners.
     */
    private fun aggregateTotals(totals: LPCornerTotals, newTotals: LPCornerTotals) {
        totals.numCornerInstances += newTotals.numCornerInstances
        totals.totalCornerTime += newTotals.totalCornerTime
        totals.totalBrakingTime += newTotals.totalBrakingTime
        totals.totalAccelerationTime += newTotals.totalAccelerationTime
        totals.totalOpportunity += newTotals.totalOpportunity
    }

    /**
     * Averages the corners' entry-point scores, and with no corners it stores 0 instead of
     * dividing by zero.
     */
    fun calculateMarkerScores() {
        var entryPointAcc = 0f
        if (corners.isNotEmpty()) {
            for (corner in corners) {
                entryPointAcc += corner.entryPointAccuracyScore
            }
            entryPointAcc /= corners.size.toFloat()
        }

        this.entryPointAccuracyScore = entryPointAcc
    }

    fun generateStats() {
        this.byLapStats["theoreticalLapNum99"] = LPCornerByLapStats()
        val theoreticalLap = LPCornerByLapStats()
        // Float.MIN_VALUE is the smallest positive float, so a corner whose opportunity is 0 or
        // negative never wins and the index stays at its earlier value.
        var biggestOpportunityToAdd = Float.MIN_VALUE
        for (summary in corners) {
            summary.generateCornerStats()
            aggregateTotals(this.totals, summary.totals)
            // Any direction other than "LEFT" is counted as a right.
            if (summary.direction == "LEFT") {
                aggregateTotals(this.lefts, summary.totals)
            } else {
                aggregateTotals(this.rights, summary.totals)
            }
            if (summary.totals.totalOpportunity > biggestOpportunityToAdd) {
                biggestOpportunityToAdd = summary.totals.totalOpportunity
                this.indexOfCornerWithBiggestOpportunity = summary.cornerNum
            }

            if (summary.slowestCornerTime > this.slowestCornerTime) {
                this.slowestCornerTime = summary.slowestCornerTime
            }

            this.preApexScore += summary.preApexScore
            this.consistencyScore += summary.consistencyScore
            this.experimentationScore += summary.experimentationScore

            for ((index, corner) in summary.cornerInstances.withIndex()) {
                // Every instance must carry these four keys, because a missing key throws on the
                // !! operator.
                val lapNum: Int = corner["fromLapNum"]!!.jsonPrimitive.int
                val startIndex: Int = corner["startIndex"]!!.jsonPrimitive.int
                val endIndex: Int = corner["endIndex"]!!.jsonPrimitive.int
                val distance: Float = corner["distance"]!!.jsonPrimitive.float
                val lapNumString = "lapNum" + lapNum
                var lapStats = this.byLapStats[lapNumString]
                if (lapStats == null) {
                    lapStats = LPCornerByLapStats()
                    this.byLapStats[lapNumString] = lapStats
                }
                val pointsInCorner = endIndex - startIndex
                // Points are spaced 0.05 s apart: startIndex 100 and endIndex 160 give 60 points,
                // or 3.0 seconds.
                val secondsInCorner = pointsInCorner * 0.05f // 20Hz
                lapStats.addCornerWithDistance(distance, secondsInCorner)

                // Only each corner's fastest instance goes into the theoretical lap, so that lap
                // sums the best time of every corner.
                if (index == summary.indexOfFastestCornerInstance) {
                    theoreticalLap.addCornerWithDistance(distance, secondsInCorner)
                }
            }

        }
        // Replaces the empty placeholder stored at the start with the filled theoretical lap.
        this.byLapStats["theoreticalLapNum99"] = theoreticalLap

        // The scores were sums, so dividing gives the mean: 0.6, 0.9 and 0.3 over three corners
        // gives 0.6.
        if (this.corners.isNotEmpty()) {
            this.preApexScore /= this.corners.size.toFloat()
            this.consistencyScore /= this.corners.size.toFloat()
            this.experimentationScore /= this.corners.size.toFloat()
        }
    }

    /**
     * i is the zero-based list position, so corner number n is at n-1, and an out-of-range i
     * throws.
     */
    fun addCornerInstance(newCorner: JsonObject, i: Int) {
        this.corners[i].addCornerInstance(newCorner)
    }
}
