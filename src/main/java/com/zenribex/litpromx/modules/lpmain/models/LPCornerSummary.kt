/*
 * Gathers repeated passes through one corner, each given as a JSON object, into running totals and
 * scores between 0 and 1. The secondary constructor takes the centroid and direction from a base
 * instance and adds it; addCornerInstance then adds to the sums in totals for each later pass.
 * generateCornerStats turns the stored instances into averages, extremes and scores. Entry points
 * are kept apart and feed both entry-point accuracy and brake-marker matching, which need centroid
 * set first. Every index gap is multiplied by 0.05 to get a time.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.location.Location
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class LPCornerSummary(
    var cornerNum:Int = 0,
    var direction:String? = null,
    var avgSpeed:Float = 0f,
    var avgDistance:Float = 0f,
    var sumSpeeds:Float = 0f,
    var sumDistance:Float = 0f,
    var centroid:Location? = null,
    var totals:LPCornerTotals = LPCornerTotals(),
    var cornerInstances:MutableList<JsonObject> = mutableListOf(),
    var indexOfFastestCornerInstance:Int = 0,
    var slowestCornerTime:Float = 0.0f,
    var avgCornerTime:Float = 0.0f,
    var experimentationScore:Float = 0f,
    var consistencyScore:Float = 0f,
    var preApexScore:Float = 0f,
    var entryPointAccuracyScore:Float = 0f,
    var brakeMarkerAccuracyScore:Float = 0f,
    var longestDistance:Float = Float.MIN_VALUE,
    var entryPointsArr:MutableList<Location> = mutableListOf()

 ){

    /**
     * The base instance must hold a "loc" array with latitude at position 0 and longitude at 1, or
     * this throws. It is counted only if it has both startIndex and index.
     */
    constructor(baseCornerInstance:JsonObject,i:Int): this(){
        this.cornerNum = i
        centroid = Location("")
        centroid!!.latitude = baseCornerInstance["loc"]!!.jsonArray[0].jsonPrimitive.double
        centroid!!.longitude = baseCornerInstance["loc"]!!.jsonArray[1].jsonPrimitive.double
        this.direction = baseCornerInstance["direction"]?.jsonPrimitive?.contentOrNull


        this.addCornerInstance(baseCornerInstance)
    }

    /**
     * Gives the population standard deviation, dividing by n and not n-1. For example, [2, 4] has
     * mean 3, squared differences 1 and 1, a sum of 2, and sqrt(2/2) = 1.
     */
    private fun getStandardDevFromFloatArray(list: List<Float>): Float {
        if (list.isEmpty()){ return 0f }
        val mean = list.average()
        var sumOfSquaredDifferences = 0.0
        list.forEach {
            val diff = it-mean
            sumOfSquaredDifferences += diff.pow(2.0)
        }
        val standardDeviation = sqrt(sumOfSquaredDifferences / list.size)
        return standardDeviation.toFloat()
    }

    /**
     * Works the same as the float version, but takes integer index gaps.
     */
    private fun getStandardDevFromIntArray(list: List<Int>): Float {
        if (list.isEmpty()){ return 0f }
        val mean = list.average()
        var sumOfSquaredDifferences = 0.0
        list.forEach {
            val diff = it-mean
            sumOfSquaredDifferences += diff.pow(2.0)
        }
        val standardDeviation = sqrt(sumOfSquaredDifferences / list.size)
        return standardDeviation.toFloat()
    }

    /**
     * Recomputes the score from every stored entry point on each call. Each point's distance to
     * the centroid is in metres, as Location.distanceTo returns. Distances 10 and 14 give a
     * deviation of 2, then 0.5 after scaling, and a score of 0.5. A deviation of 4 or more scores
     * 0, and a single point scores 1.
     */
    fun addCornerEntryPoint(newEntryPoint:Location) {
        this.entryPointAccuracyScore = 0f
        this.entryPointsArr.add(newEntryPoint)
        val distArr = mutableListOf<Float>()
        this.entryPointsArr.forEach {
            val dist = it.distanceTo(this.centroid!!)
            distArr.add(dist)
        }
        this.entryPointAccuracyScore = getStandardDevFromFloatArray(distArr)*0.25f
        var debug = "cornerNum ${this.cornerNum}, distArrCount:${distArr.size} score:${this.entryPointAccuracyScore}"
        println(debug)
        this.entryPointAccuracyScore = 1f - min(1f,this.entryPointAccuracyScore)
    }

    /**
     * An instance without startIndex or index is dropped and changes no total. Otherwise an
     * endIndex of 160 with a startIndex of 100 adds 60 × 0.05 = 3.0 to totalCornerTime.
     */
    fun addCornerInstance(newCornerInstance:JsonObject) {
        val startIndex = (newCornerInstance["startIndex"])?.jsonPrimitive?.intOrNull ?: -1
        val index = (newCornerInstance["index"])?.jsonPrimitive?.intOrNull ?: -1

        if (startIndex == -1 || index == -1) { return }
        this.cornerInstances.add(newCornerInstance)
        this.totals.numCornerInstances += 1
        // Despite its name, this holds the length in index steps, not an index.
        val endIndex = ((newCornerInstance["endIndex"])?.jsonPrimitive?.intOrNull ?: 0) - startIndex
        val timeOfNewInstance = (endIndex) * 0.05f
        this.totals.totalCornerTime += timeOfNewInstance
        this.totals.totalBrakingTime += (((newCornerInstance["brakingEndIndex"])?.jsonPrimitive?.intOrNull ?: 0) - ((newCornerInstance["brakingStartIndex"])?.jsonPrimitive?.intOrNull ?: 0)) * 0.05f
        this.totals.totalAccelerationTime += (((newCornerInstance["accelEndIndex"])?.jsonPrimitive?.intOrNull ?: 0) - ((newCornerInstance["accelStartIndex"])?.jsonPrimitive?.intOrNull ?: 0)) * 0.05f
        this.sumSpeeds += (newCornerInstance["avgSpeed"])?.jsonPrimitive?.floatOrNull ?: 0f
        this.sumDistance += (newCornerInstance["distance"])?.jsonPrimitive?.floatOrNull ?: 0f
    }

    /**
     * Compares only radial distances from the centroid, so an entry point on any side at about the
     * same range counts as a match. With three entry points and two within 1 m of the point's
     * distance, the score is 2/3. With no entry points it stays 0.
     */
    fun calculateBrakeMarkerAccuracyForPoint(point: Location):Float {
        var brakeMarkerAccuracyScore = 0f
        this.brakeMarkerAccuracyScore = 0f
        val distNewPoint = point.distanceTo(this.centroid!!)
        var matchCount = 0f
        this.entryPointsArr.forEach {
            val distFromEntryToCentroid = it.distanceTo(this.centroid!!)
            val delta = distNewPoint - distFromEntryToCentroid
            if (abs(delta) < 1f) {
                matchCount += 1f
            }
            System.out.println("marker accuracy delta is ${delta}")
        }
        if (this.entryPointsArr.isNotEmpty()) {
            this.brakeMarkerAccuracyScore = matchCount/this.entryPointsArr.size
        }
        brakeMarkerAccuracyScore = this.brakeMarkerAccuracyScore
        return brakeMarkerAccuracyScore
    }

    /**
     * Every stored instance must hold endIndex, startIndex, distance, brakingEndIndex, index and
     * fromLapNum, or this throws. It also resets entryPointAccuracyScore to -1, so entry points
     * added earlier lose their score.
     */
    fun generateCornerStats() {

        if (this.totals.numCornerInstances == 0) { return }
        // Sorts by lap number, so indexOfFastestCornerInstance refers to the sorted order.
        this.cornerInstances = this.cornerInstances.sortedBy{it["fromLapNum"]!!.jsonPrimitive.int}.toMutableList()
        this.preApexScore = 0f
        this.entryPointAccuracyScore = -1f
        var cornerTimeArr = mutableListOf<Int>()
        var cornerDistArr = mutableListOf<Float>()
        // calculate averages
        this.avgSpeed = this.sumSpeeds/this.totals.numCornerInstances
        this.avgDistance = this.sumDistance/this.totals.numCornerInstances


        // find the fastest and slowest corner times and the longest distance
        var min = Float.MAX_VALUE
        this.slowestCornerTime = Float.MIN_VALUE
        this.indexOfFastestCornerInstance = 0
        for ((i, cornerInstance) in this.cornerInstances.withIndex()) {
            val cornerTime = (cornerInstance["endIndex"]!!.jsonPrimitive.int - cornerInstance["startIndex"]!!.jsonPrimitive.int)*0.05f
            if (cornerTime < min) {
                min = cornerTime
                this.indexOfFastestCornerInstance = i
            }
            if (cornerTime > this.slowestCornerTime) {
                this.slowestCornerTime = cornerTime
            }
            val cornerDist = cornerInstance["distance"]!!.jsonPrimitive.float
            // longestDistance is never reset here, so it is a running maximum across all calls.
            if (cornerDist > this.longestDistance) {
                this.longestDistance = cornerDist
            }


            // count instances where braking ended before the apex
            this.preApexScore += (if (cornerInstance["brakingEndIndex"]!!.jsonPrimitive.int < cornerInstance["index"]!!.jsonPrimitive.int) 1 else 0)
            cornerTimeArr.add(cornerInstance["endIndex"]!!.jsonPrimitive.int - cornerInstance["startIndex"]!!.jsonPrimitive.int)
            cornerDistArr.add(cornerDist)
        }

        this.avgCornerTime = this.totals.totalCornerTime/this.totals.numCornerInstances
        // Divides 5 by the spread of distances. A deviation of 10 gives 0.5, and so a score of
        // 0.5. A deviation of 5 or less, including 0, which gives Infinity, scores 0.
        this.experimentationScore = (1f*5f)/getStandardDevFromFloatArray(cornerDistArr)
        this.experimentationScore = 1f-min(1f,this.experimentationScore)
        // A deviation of 4 index steps gives 0.2 and a score of 0.8. A deviation of 20 steps or
        // more scores 0.
        this.consistencyScore = getStandardDevFromIntArray(cornerTimeArr)*0.05f
        this.consistencyScore = 1f-(min(1f,this.consistencyScore))
        // Turns the count into the share of passes where braking ended before the apex index.
        this.preApexScore = this.preApexScore/this.cornerInstances.size
        // The gap between the slowest time and the average time.
        this.totals.totalOpportunity = this.slowestCornerTime - this.avgCornerTime



    }

}
