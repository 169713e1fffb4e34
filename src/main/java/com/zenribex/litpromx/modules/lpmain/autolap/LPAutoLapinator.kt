package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.models.BKReading
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class LPAutoLapinator {

    data class BKAutoLapInfo(val startIdx: Int, val endIdx: Int)
    data class BKReadingPointer(
        val clPoint: BKReading,
        val pIdx: Int,
        val vector: Float,
        val dist: Float,
        val pointsAway: Int,
        val vectDelta: Float,
        var bestEnds: List<BKReadingPointer>
    ) {
        constructor() : this(
            BKReading(0.0, 0u, 0u, 0.0f, 0.0, 0.0, 0.0, 0.0f, 0u),
            0,
            0f,
            0f,
            0,
            0f,
            emptyList()
        )

        constructor(clPoint: BKReading, pIdx: Int, vector: Float) :
                this(clPoint, pIdx, vector, 0f, 0, 0f, emptyList())

        constructor(clPoint: BKReading, pIdx: Int, vector: Float, dist: Float, pointsAway: Int, vectDelta: Float) :
                this(clPoint, pIdx, vector, dist, pointsAway, vectDelta, emptyList())
    }

    /*
    START/END Specification Criteria
     */
    companion object {
        // NOTE: The SPEC constants encase the spec parameters used to find the start and end.

        // Minimum number of points between a start and a possible end.
        const val SPEC_MIN_LAP_DUR = 500

        // Points slower than this speed are not used as start or end points.
        const val SPEC_MIN_SPEED = 5.0

        // The number of points to go forwards/backwards from the current point, and the size of the averaging buffers
        const val SPEC_ARR_AVG_SIZE = 10

        // The average turn angle around a point must be above this value for the point to count as straight.
        const val SPEC_MIN_STRAIGHTNESS = 170.0

        // Possible end points must fall within this distance (in feet) of the start point.
        const val SPEC_SEARCH_DIST = 30.0


        // Max angle difference in vector degrees between the start point and a possible end point
        const val SPEC_VECT_DIST = 15.0


        // Number of points searched forwards/backwards from an end point for a closer match to the start point
        const val LAP_END_REFINED_SEARCH_RANGE = 10
    }

    /**
     * Find the index where the car leaves the pits: the first sampled point around which the
     * average turn angle shows a straight run. Returns -1 if none is found.
     */
    fun  autoFindLeavingPitsIndex(points: List<BKReading>): Int{

        // Find the start of the "leaving pits" lap 1.
        var lastAngFiveHz = FloatArray(SPEC_ARR_AVG_SIZE)
        var lastSpdFiveHz = FloatArray(SPEC_ARR_AVG_SIZE)
        var count = 0

        // Only every 10th point is sampled, from index 10 to size - 11, so i - 10 and i + 10
        // always stay in range; lists of 21 points or fewer return -1.
        for (i in SPEC_ARR_AVG_SIZE until points.size - SPEC_ARR_AVG_SIZE step SPEC_ARR_AVG_SIZE){
            if (points[i].speed < SPEC_MIN_SPEED) {
                // Reset the buffers while below the minimum speed
                lastAngFiveHz = lastAngFiveHz.map { it * 0f }.toFloatArray()
                lastSpdFiveHz = lastSpdFiveHz.map { it * 0f }.toFloatArray()
                continue
            }

            val initAng = autoGetRouteAngleForStartPoint(
                points[i - SPEC_ARR_AVG_SIZE],
                points[i],
                points[i + SPEC_ARR_AVG_SIZE]
            )

            // The slot keeps advancing after a reset, so a reset does not restart the ring buffer
            // at slot 0.
            val slot = count % SPEC_ARR_AVG_SIZE
            count++

            // Both buffers hold the turn angle
            lastAngFiveHz[slot] = initAng
            lastSpdFiveHz[slot] = initAng

            val avgAng = lastAngFiveHz.sum() / lastAngFiveHz.size
            val avgSpd = lastSpdFiveHz.sum() / lastSpdFiveHz.size

            // One zero slot caps the average at 162 degrees, so a match needs ten sampled points
            // above the minimum speed since the last reset.
            if (avgAng > SPEC_MIN_STRAIGHTNESS && avgSpd > SPEC_MIN_SPEED){
                return i
            }
        }

        return -1

    }

    /**
     * Find possible starting points.
     *
     */
    fun autoFindPossibleStarts(startIdx: Int, allPoints: List<BKReading>): List<BKReadingPointer>{
        val possibleStarts = mutableListOf<BKReadingPointer>()

        // Hard cap of 12000 points past startIdx.
        val maxEndIdx = startIdx + (240 * 50)

        // Search at most half of the points past the start index
        val endIdx = Math.min(allPoints.size - SPEC_ARR_AVG_SIZE, allPoints.size / 2 + startIdx)

        var lastFoundIdx:Int = 0

        // Begin search for possible points.
        bkLoop@for (i in startIdx .. min(endIdx, maxEndIdx)){
            val pStartPoint = allPoints[i]
            // Only every 50th index is a candidate.
            if (i % 50 == 0){

                // Ditch all points below the min speed requirement
                if (pStartPoint.speed < SPEC_MIN_SPEED) {
                    continue@bkLoop
                }

                // Skip points too close to the last found start
                if (pStartPoint.hDistFeet(allPoints[lastFoundIdx]) < 5f) {
                    continue@bkLoop
                }

                lastFoundIdx = i
                val pVector = autoGetRouteVector(pStartPoint,allPoints[i + 1])

                possibleStarts.add(
                    LPAutoLapinator.BKReadingPointer(
                        pStartPoint,
                        i,
                        pVector
                    )
                )
            }
        }
        return possibleStarts
    }

    /**
     * Refine and estimate the start point.
     */
    fun autoFindBestStart(possibleStarts: List<BKReadingPointer>, allPoints: List<BKReading>): BKReadingPointer{

        // Need possible starts and enough points for at least one lap
        if (possibleStarts.isEmpty() || allPoints.size <= SPEC_MIN_LAP_DUR){
            // A default pointer with no best ends makes autoFindLaps return an empty list.
            return BKReadingPointer()
        }

        for (j in possibleStarts.indices) {

            val sparseAlts = mutableListOf<BKReadingPointer>()
            val startPoint: BKReading = possibleStarts[j].clPoint

            var i: Int = possibleStarts[j].pIdx + SPEC_MIN_LAP_DUR
            val endIdx: Int = allPoints.size - SPEC_ARR_AVG_SIZE

            // Ends stop 10 points before the list end so autoFindLaps can look up to 9 points
            // either side of them.
            while (i < endIdx) {
                val sPoint = allPoints[i]

                if (sPoint.speed < SPEC_MIN_SPEED) {
                    i++
                    continue
                }

                val dist = startPoint.hDistFeet(sPoint)
                if (dist < SPEC_SEARCH_DIST) {
                    /*
                     * Match the vector of the new point with the found start vector
                     * Skip ahead if the start vector doesn't match the end vector
                     */
                    // Create the pointer-fied sPoint
                    val foundPoint = BKReadingPointer(
                        sPoint,
                        i,
                        autoGetRouteVector(sPoint, allPoints[i+1]),
                        dist,
                        i - possibleStarts[j].pIdx,
                        autoGetAbsVectorDelta(possibleStarts[j].vector, autoGetRouteVector(sPoint,allPoints[i+1]))

                    )

                    if (foundPoint.vectDelta < SPEC_VECT_DIST){
                        sparseAlts.add(foundPoint)
                    } else {
                        // With the i++ below, a rejected point skips 21 points.
                        i += 20
                    }
                } else {
                    i += 20
                }
                i++
            }

            val bestEnds = mutableListOf<BKReadingPointer>()
            if (sparseAlts.size > 0) {
                var lastIndex = sparseAlts[0].pointsAway // track last index
                var groupInt: Int = 0
                val groups = mutableMapOf<String, MutableList<BKReadingPointer>>()
                for (bestAlt in sparseAlts) {
                    // A new group begins when pointsAway moves more than SPEC_MIN_LAP_DUR from the
                    // value that opened the current group.
                    if (Math.abs(bestAlt.pointsAway - lastIndex) > SPEC_MIN_LAP_DUR) {
                        lastIndex = bestAlt.pointsAway // track last index
                        groupInt++
                    }
                    val groupName = "groupI" + groupInt
                    if (groups[groupName] == null) {
                        groups[groupName] = mutableListOf()
                    }
                    groups[groupName]?.add(bestAlt)

                }

                // Keep the closest point of each group whose average speed is above the minimum
                for (k in groups.keys) {
                    var avgSpeed = 0.0
                    val pointsSet = groups[k]
                    for (p in pointsSet!!){
                        avgSpeed += p.clPoint.speed
                    }
                    avgSpeed /= pointsSet.size
                    if (avgSpeed > SPEC_MIN_SPEED) {

                        if (pointsSet.size > 1) {
                            // Puts the point closest to the start first.
                            pointsSet.sortBy { it.dist }
                        }
                        bestEnds.add(pointsSet.first())

                    }
                }
            }

            // Mutates the caller's pointer, since bestEnds is a var.
            possibleStarts[j].bestEnds = bestEnds // bind best ends to start point
        }

        /*
         * Select the best start point: the start point with the most end points
         */
        val bestStart = possibleStarts.sortedByDescending{ it.bestEnds.size }.first()

        // Order the ends by their index
        bestStart.bestEnds = bestStart.bestEnds.sortedBy { it.pIdx }

        // Return the best start
        return bestStart

    }

    /**
     * Build the laps from the start point to each of its best ends, moving each end to the
     * closest point to the start nearby.
     */
    fun autoFindLaps(start: BKReadingPointer, allPoints: List<BKReading>): List<BKAutoLapInfo>{
        // Laps are chained: the first runs from the start index to the first end, and each later
        // lap starts where the previous one ended.
        var lastEnd = start.pIdx

        val laps = mutableListOf<BKAutoLapInfo>()


        for (p in start.bestEnds){
                val pointA = start.clPoint

                // Look around the end point for a point closer to the start
                val pointAIdx = p.pIdx
                val distance = p.dist

                var distance2 = distance
                var pointAIdx2 = pointAIdx

                // Checks offsets 1 to 9 either side. Ends lie at least 500 points past the start
                // and at least 10 before the list end, so both reads stay in range. A strict <
                // keeps the earlier closest match, and a forward match wins a tie at the same
                // offset.
                for (i3 in 1 until LAP_END_REFINED_SEARCH_RANGE){

                    var pointB = allPoints[p.pIdx + i3]
                    var distanceB = pointA.hDistFeet(pointB)
                    if (distanceB < distance2) {
                        distance2 = distanceB
                        pointAIdx2 = p.pIdx + i3
                    }

                    pointB = allPoints[p.pIdx - i3]
                    distanceB = pointA.hDistFeet(pointB)
                    if (distanceB < distance2) {
                        distance2 = distanceB
                        pointAIdx2 = p.pIdx - i3
                    }

                }

                // Refined ends can land on or before the previous end. Such a lap is dropped, but
                // its end still becomes the next lap's start.
                if (lastEnd < pointAIdx2) {
                    laps.add(BKAutoLapInfo(lastEnd, pointAIdx2))
                }
                lastEnd = pointAIdx2
        }
        return laps
    }

    /**
     * Calculate the vector based on the coordinates of startPoint
     */
    private fun autoGetRouteVector(point: BKReading, nextPoint: BKReading): Float {
        // Raw lat/lon degrees, not scaled for latitude. The result is in (-180, 180] and points
        // from nextPoint back toward point.
        return (atan2(point.lon - nextPoint.lon, point.lat - nextPoint.lat) * 180 / Math.PI).toFloat()
    }

    // Angle in degrees at pointB between pointA and pointC (180 means a straight line)
    private fun autoGetRouteAngleForStartPoint(pointA: BKReading, pointB: BKReading, pointC: BKReading): Float {
        val ac = sqrt((pointB.lat - pointC.lat) * (pointB.lat - pointC.lat) + (pointB.lon - pointC.lon) * (pointB.lon - pointC.lon))
        val bc = sqrt((pointA.lat - pointC.lat) * (pointA.lat - pointC.lat) + (pointA.lon - pointC.lon) * (pointA.lon - pointC.lon))
        val ab = sqrt((pointB.lat - pointA.lat) * (pointB.lat - pointA.lat) + (pointB.lon - pointA.lon) * (pointB.lon - pointA.lon))

        val denom = 2.0 * ac * ab
        // Law of cosines, clamped to [-1, 1] against rounding. If a neighbour coincides with
        // pointB the numerator is 0, so the result is 90 degrees and the point never counts as
        // straight.
        val aBD = acos(min(max((ac * ac + ab * ab - (bc * bc)) / (if (denom == 0.0) 0.0001 else denom), -1.0), 1.0))

        return (aBD / Math.PI * 180).toFloat()
    }

    /*
     * Given two angles return the absolute difference between the two (in degrees)
     */
    private fun autoGetAbsVectorDelta(pnt1VectorInDegrees: Float, pnt2VectorInDegrees: Float): Float {
        var diff: Float = Math.abs(pnt1VectorInDegrees - pnt2VectorInDegrees) % 360.0f
        if (diff > 180.0f) {
            // Wraps across the seam, e.g. 170 and -170 give 340, reported as 20.
            diff = 360 - diff
        }
        return diff
    }


}
