/*
 * Builds and checks lap-timing track configurations from GPS data. For a recorded point-to-point
 * run, buildAllDataConfigWithName turns LatLng samples into Location objects.
 * createP2PStartAndFinishGatesForPoints then picks start, finish and two segment anchors along the
 * run, and calculatePerpindicularMapCoord turns each anchor into a two-point gate across the
 * direction of travel. isValidPointToPointTrackConfig replays the run against those gates with
 * intersectionOfLineFrom to confirm they are crossed in order. Other entry points build gatedrop
 * configs from two corners, convert TWGateInfo lists, compute a reference line's bounds and check
 * a named config's segments; all working state is local to each call.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.HDTrackMap
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.Point
import com.zenribex.litpromx.modules.lpmain.models.TCErrorInfo
import com.zenribex.litpromx.modules.lpmain.models.TCGateCoord
import com.zenribex.litpromx.modules.lpmain.models.TCGates
import com.zenribex.litpromx.modules.lpmain.models.TCSegment
import com.zenribex.litpromx.modules.lpmain.models.TWGateInfo
import com.zenribex.litpromx.modules.lpmain.models.TWGateType
import com.zenribex.litpromx.modules.lpmain.models.TWRefLineBounds
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Has no instance state; every function lives in the companion object and is called on the class
 * itself.
 */
class LPTrackConfigs {

    companion object{

        /**
         * Returns a point offset * 1e-7 degrees from startCoord, perpendicular to the line
         * startCoord→endCoord, measured in plain longitude/latitude space with longitude as x.
         * Calls with direction true and false give the two opposite sides, so a pair of calls
         * yields a gate centred on startCoord with a total width of 2 * offset * 1e-7 degrees.
         */
        private fun calculatePerpindicularMapCoord(startCoord: Location, endCoord: Location, offset: Int, direction: Boolean): Location {

            // With the 6200 used by the callers this is 0.00062 degrees, which is also the
            // distance of the result from startCoord.
            val fixOffset = (offset * 0.0000001)
            //Line A runs from the start coord to the end coord
            val lineAStartPoint = Point(startCoord.longitude, startCoord.latitude)
            val lineAEndPoint = Point(endCoord.longitude, endCoord.latitude)
            val lineAMidPoint = Point((lineAEndPoint.x + lineAStartPoint.x) / 2, (lineAEndPoint.y + lineAStartPoint.y) / 2)
            // Longitude is x and latitude is y, so the slope is in degree units; a vertical line A
            // divides by zero and gives an infinite slope.
            val slopeFromA = (lineAStartPoint.y - lineAEndPoint.y) / (lineAStartPoint.x - lineAEndPoint.x)
            // A zero slope is nudged to 0.0001 so the negative reciprocal below stays finite
            // (-10000); positive infinity is kept and becomes -0.0, a horizontal line B.
            var slopeFromB = when (slopeFromA) {
                0.0 -> .0001
                Double.POSITIVE_INFINITY -> Double.POSITIVE_INFINITY
                else -> slopeFromA
            }

            //Line B is perpendicular to line A
            slopeFromB = -(1 / slopeFromB)
            // Line A running toward smaller or equal x flips the side on which the result lands.
            val polarity = if (lineAEndPoint.x <= lineAStartPoint.x) -1.0 else 1.0
            // A probe one fixOffset along x from the midpoint on line B; it is used only to get
            // line B's direction.
            val startingPointOnSameLengthLineB = Point(lineAMidPoint.x + fixOffset, lineAMidPoint.y + (fixOffset * slopeFromB))

            // Length of the probe step, equal to fixOffset * sqrt(1 + slopeFromB²).
            var distanceOfLineB = sqrt((startingPointOnSameLengthLineB.x - lineAMidPoint.x) * (startingPointOnSameLengthLineB.x - lineAMidPoint.x) + (startingPointOnSameLengthLineB.y - lineAMidPoint.y) * (startingPointOnSameLengthLineB.y - lineAMidPoint.y))
            // The probe step always has positive x, so these sign flips choose the side of line A,
            // and direction false negates the result of the others, placing true and false on
            // opposite sides.
            if (slopeFromB >= 0.0) distanceOfLineB *= -1
            // Example: start (lon 0, lat 0), end (lon 1, lat 1), offset 6200 give slopeFromB = -1
            // and a distance of about 0.000877, so true returns lon +0.000438, lat -0.000438 and
            // false returns the mirror point lon -0.000438, lat +0.000438.
            distanceOfLineB *= polarity
            if (!direction) distanceOfLineB *= -1

            //Move the start point along the unit direction of line B
            val pointAlignedToA = Point((((startingPointOnSameLengthLineB.x - lineAMidPoint.x) / distanceOfLineB) * fixOffset) + lineAStartPoint.x, (((startingPointOnSameLengthLineB.y - lineAMidPoint.y) / distanceOfLineB) * fixOffset) + lineAStartPoint.y)

            // The empty provider string only satisfies the Location constructor; the result
            // carries just the computed latitude and longitude.
            val pointedPerpindicularMap = Location("").apply {
                latitude = pointAlignedToA.y
                longitude = pointAlignedToA.x
            }
            return pointedPerpindicularMap
        }


        /**
         * Places start, finish and two segment gates for a recorded run. Returns null when there
         * are under 3600 samples, when no start or finish candidate exists, when start and finish
         * are under 200 m apart, or when fewer than 1200 samples separate them.
         */
        private fun createP2PStartAndFinishGatesForPoints(points:List<Location>):TCGates?{
            if(points.size < 3600){
                //Not enough points in the session!
                return null
            }

            // The 2.24 / 20 = 0.112 m step between consecutive samples counts as moving; the scan
            // starts at 1 because each sample is compared with the one before it.
            val indexOfFirstSpeedPoint = findIndexOfFirstSpeedPoint(2.24f,points,1)

            //Find the first point more than 30 meters away from the first speed point
            val speedPoint1 = points[indexOfFirstSpeedPoint]
            var startIndex = 0
            var startCoord: Location? = null
            // The range stops before lastIndex; if no sample lies beyond 30 m, startCoord stays
            // null and the method returns null below.
            for(index in indexOfFirstSpeedPoint until points.lastIndex){
                if(speedPoint1.distanceTo(points[index]) > 30f){
                    startCoord = points[index]
                    startIndex = index
                    break
                }
            }

            // Starts at size - 2 because the backward scan compares each sample with the one after
            // it.
            val indexOfLastSpeedPoint = findIndexOfLastSpeedPoint(2.24f,points,points.size-2)
            val speedPoint2= points[indexOfFirstSpeedPoint]
            //Walk back from the last speed point to the last point more than 30 meters away from the first speed point
            var finishIndex = 0
            var finishCoord: Location? = null
            // The range ends 100 samples after startIndex, so finish is at least that far past
            // start; if the last speed point comes earlier, the range is empty and finishCoord
            // stays null.
            for(index in indexOfLastSpeedPoint.downTo(startIndex + 100)){
                if(speedPoint1.distanceTo(points[index]) > 30f){
                    finishCoord = points[index]
                    finishIndex = index
                    break
                }
            }

            if(startCoord == null || finishCoord == null || startCoord.distanceTo(finishCoord) < 200f){
                return null
            }

            // 6200 * 1e-7 = 0.00062 degrees on each side of every gate's anchor point.
            val gateStartFinishLength = 6200
            // Both ends of the start gate are anchored at startCoord and lie perpendicular to the
            // line from startCoord to speedPoint1, one on each side.
            val startPointA = calculatePerpindicularMapCoord(startCoord,speedPoint1,gateStartFinishLength,true)
            val startPointB = calculatePerpindicularMapCoord(startCoord,speedPoint1,gateStartFinishLength,false)

            val finishPointA = calculatePerpindicularMapCoord(finishCoord,speedPoint2,gateStartFinishLength,true)
            val finishPointB = calculatePerpindicularMapCoord(finishCoord,speedPoint2,gateStartFinishLength,false)

            // This is a count of samples, not a distance in meters.
            val maxLongDistanceToMeasure = finishIndex - startIndex
            if(maxLongDistanceToMeasure < 1200){
                //Not enough points between start and finish to place segments
                return null
            }
            // The two segment gates split the span into thirds. Example: startIndex 500 and
            // finishIndex 2300 give a span of 1800 and a spacing of 600.
            val segmentSpacing = maxLongDistanceToMeasure / 3f
            //Segments stay at least 100 points before the finish
            val segmentEndLimit = finishIndex - 100

            // Continuing the example, seg1Index is 1100, limit is min(1500, 2200) = 1500 and the
            // fallback segPoint is at index 1300.
            var seg1Index = segmentSpacing.toInt() + startIndex
            // startPoint is the gate anchor; segPoint only sets the gate's orientation.
            var startPoint = points[seg1Index]
            val limit = min(seg1Index + 400, segmentEndLimit)
            var segPoint = points[(seg1Index + limit) / 2]

            // Walks forward up to limit and takes the first sample more than 10 m from the anchor
            // as the direction of travel; if none is found, the midpoint fallback is kept.
            while (seg1Index < limit) {
                if (startPoint.distanceTo(points[seg1Index]) > 10f) {
                    segPoint = points[seg1Index]
                    break
                }
                seg1Index += 1
            }

            val seg1A = calculatePerpindicularMapCoord(startPoint,segPoint,gateStartFinishLength,true)
            val seg1B = calculatePerpindicularMapCoord(startPoint,segPoint,gateStartFinishLength,false)

            // Example continued: seg2Index is 500 + 1200 = 1700, limit2 is min(2100, 2200) = 2100
            // and the fallback is at index 1900.
            var seg2Index = startIndex + (segmentSpacing * 2f).toInt()
            startPoint = points[seg2Index]
            val limit2 = min(seg2Index + 400, segmentEndLimit)
            var segPoint2 = points[(limit2 + seg2Index) / 2]

            while (seg2Index < limit2) {
                if (startPoint.distanceTo(points[seg2Index]) > 10f) {
                    segPoint2 = points[seg2Index]
                    break
                }
                seg2Index += 1
            }

            val seg2A = calculatePerpindicularMapCoord(startPoint,segPoint2,gateStartFinishLength,true)
            val seg2B = calculatePerpindicularMapCoord(startPoint,segPoint2,gateStartFinishLength,false)

            // Start line, finish line and each segment are stored as two-point gates in A, B
            // order.
            val newGates = TCGates(
                listOf(TCGateCoord(latitude = startPointA.latitude,longitude = startPointA.longitude),
                    TCGateCoord(latitude = startPointB.latitude,longitude = startPointB.longitude)
                ),
                listOf(TCGateCoord(latitude = finishPointA.latitude,longitude = finishPointA.longitude),
                    TCGateCoord(latitude = finishPointB.latitude,longitude = finishPointB.longitude)
                ),
                listOf(TCSegment("SEG 1", "segment", 0, (listOf(TCGateCoord(latitude = seg1A.latitude,longitude = seg1A.longitude),
                    TCGateCoord(latitude = seg1B.latitude,longitude = seg1B.longitude)
                ))),
                    TCSegment("SEG 2", "segment", 0, (listOf(TCGateCoord(latitude = seg2A.latitude,longitude = seg2A.longitude),
                        TCGateCoord(latitude = seg2B.latitude,longitude = seg2B.longitude)
                    )))
                )
            )

            return newGates

        }

        /**
         * Treats longitude as x and latitude as y and returns where segment A crosses segment B. u
         * is the fraction along A and v the fraction along B, and both must lie in [0, 1].
         * Example: A from (lat 0, lon 0) to (lat 2, lon 2) and B from (lat 0, lon 2) to (lat 2,
         * lon 0) give d = 8 and u = v = 0.5, so the result is (lat 1, lon 1).
         */
        private fun intersectionOfLineFrom(lineAStart: LatLng, lineAEnd: LatLng, lineBStart: LatLng, lineBEnd: LatLng): LatLng? {
            val d = (lineAEnd.longitude - lineAStart.longitude) * (lineBEnd.latitude - lineBStart.latitude) - (lineAEnd.latitude - lineAStart.latitude) * (lineBEnd.longitude - lineBStart.longitude)
            // Parallel or collinear segments give d = 0 and are reported as no intersection.
            if (d == 0.0) return null
            val u = ((lineBStart.longitude - lineAStart.longitude) * (lineBEnd.latitude - lineBStart.latitude) - (lineBStart.latitude - lineAStart.latitude) * (lineBEnd.longitude - lineBStart.longitude)) / d
            val v = ((lineBStart.longitude - lineAStart.longitude) * (lineAEnd.latitude - lineAStart.latitude) - (lineBStart.latitude - lineAStart.latitude) * (lineAEnd.longitude - lineAStart.longitude)) / d
            if (u < 0.0 || u > 1.0) return null
            if (v < 0.0 || v > 1.0) return null
            return LatLng(lineAStart.latitude + u * (lineAEnd.latitude - lineAStart.latitude), lineAStart.longitude + u * (lineAEnd.longitude - lineAStart.longitude))

        }


        /**
         * Returns the first index at or after startIndex whose distance from the previous sample
         * exceeds speedBarrier / 20 meters, or startIndex itself if none does. startIndex must be
         * at least 1.
         */
        private fun findIndexOfFirstSpeedPoint(speedBarrier:Float,coords : List<Location>,startIndex:Int) :Int{
            for (index in startIndex until coords.size) {
                if(coords[index].distanceTo(coords[index-1]) > (speedBarrier/20f)){
                    //Consecutive points further apart than speedBarrier/20 meters count as moving
                    return index
                }
            }
            return startIndex

        }

        /**
         * Scans from startIndex down to 1, comparing each sample with the following one, so
         * startIndex must be at most size - 2. Returns startIndex if no step exceeds speedBarrier
         * / 20 meters.
         */
        private fun findIndexOfLastSpeedPoint(speedBarrier:Float,coords : List<Location>,startIndex:Int) :Int{

            // The return inside forEach is a non-local return from the function, so the scan ends
            // at the first match.
            startIndex.downTo(1).forEach{index ->

                if(coords[index].distanceTo(coords[index+1]) > (speedBarrier/20f)){
                    //Consecutive points further apart than speedBarrier/20 meters count as moving
                    return index

                }


            }
            return startIndex

        }

        /**
         * Replays trackCoords as a polyline against the start line, each configured segment and
         * the finish line, in that order. It reports an error when a gate is never crossed, or is
         * crossed only at or before the previous gate's last recorded crossing; otherwise it
         * returns zero errors with the valid messages.
         */
        private fun isValidPointToPointTrackConfig(trackConfig :TrackConfiguration?,trackCoords: List<LatLng>):TCErrorInfo{
            if(trackConfig == null)return TCErrorInfo(
                numErrors = 1,
                short = LPSessionManager.appContext.getString(R.string.tc_short_no_track_error),
                long = LPSessionManager.appContext.getString(R.string.tc_long_no_track_error)
            )
            //Construct in order within the config
            val segments = ArrayList<TCSegment>()


            // Gate names are localized display strings used in log output and in the error
            // messages.
            val startingLineName = LPSessionManager.appContext.getString(R.string.start_line)
            val startLineSeg = TCSegment(name = startingLineName, type = "startingLine", coords = trackConfig.startingLine)
            segments.add(startLineSeg)

            // segments!! throws if the config has no segment list, and every gate needs at least
            // two coords because coords[0] and coords[1] are read below.
            trackConfig.segments!!.forEach {segment ->
                val inbetweenSegmentName = LPSessionManager.appContext.getString(R.string.dynamic_seg_line,"\""+segment.name+"\"")
                segments.add(TCSegment(name = inbetweenSegmentName, type = segment.type, coords = segment.coords))
            }
            val finishLineName = LPSessionManager.appContext.getString(R.string.finish_line)
            val finishLineSeg = TCSegment(name = finishLineName, type = "finishLine", coords = trackConfig.finishLine)
            segments.add(finishLineSeg)

            Timber.d("NZN_TC: isValidPointToPointTrackConfig here are the gates we are going to check for intersections with: ${segments}")
            val allIntersectionPointsIndex = ArrayList<Int>()
            //Check each Intersection Point through all the coords
            var lowestStartIndex = 0
            var errorList = ""
            segments.forEach { segment ->
                val lineSegStart = LatLng(segment.coords[0].latitude, segment.coords[0].longitude)
                val lineSegEnd = LatLng(segment.coords[1].latitude, segment.coords[1].longitude)

                var foundOutOfOrderIntersection = false
                var foundInOrderIntersection = false
                // Read once per gate before scanning, so each crossing of this gate is compared
                // with the previous gate's last crossing rather than with its own earlier
                // crossings.
                val lastIntersectionIndex = if (allIntersectionPointsIndex.isNotEmpty()) allIntersectionPointsIndex.last() else 0
                // Starts at 1 so that each step uses the previous sample as the start of its piece
                // of track.
                for (index in 1 until trackCoords.size) {
                    if (index > lowestStartIndex) {
                        val lineCoordsStart = trackCoords[index - 1]
                        val lineCoordsEnd = trackCoords[index]
                        //Intersections are recorded one past the index of the crossing end point
                        val intersectionIndex = index + 1
                        val intersection = intersectionOfLineFrom(lineCoordsStart, lineCoordsEnd, lineSegStart, lineSegEnd)

                        if (intersection != null) {
                            Timber.d("NZN_TC: isValidPointToPointTrackConfig() found intersection for gate ${segment.name} at ${intersection.latitude}, ${intersection.longitude} at ${intersectionIndex}")
                            // Every crossing past that mark is appended, so a gate crossed twice
                            // adds two indices and the next gate must come after the later one.
                            // Example: if seg1 recorded 501 and seg2 is crossed only where the
                            // index is 300, then 300 <= 501 marks it out of order.
                            if (intersectionIndex > lastIntersectionIndex) {
                                allIntersectionPointsIndex.add(intersectionIndex)
                                foundInOrderIntersection = true


                                Timber.d("NZN_TC isValidPointToPointTrackConfig() found intersection for gate ${segment.name} in order at ${intersectionIndex}")
                                if (lowestStartIndex == 0) {
                                    lowestStartIndex = intersectionIndex
                                }

                            } else {
                                //Found line lower then expected
                                foundOutOfOrderIntersection = true

                            }
                        }

                    }

                }

                // errorList is reassigned rather than appended, so the returned message reflects
                // the last failing gate.
                if (!foundInOrderIntersection && !foundOutOfOrderIntersection) {
                    //No intersection with this gate at all
                    errorList = if(segment.type == "segment")LPSessionManager.appContext.getString(R.string.tc_long_invalid_longer_not_seg_no_intersect) else LPSessionManager.appContext.getString(
                        R.string.tc_long_invalid_longer_not_seg
                    )
                }
                if (foundOutOfOrderIntersection && !foundInOrderIntersection) {
                    // The message naming the gate is used only while no earlier error is set;
                    // otherwise a generic invalid message replaces it.
                    errorList = if(errorList.isBlank())LPSessionManager.appContext.getString(R.string.tc_long_invalid_longer,segment.name) else  LPSessionManager.appContext.getString(R.string.tc_long_invalid)
                }
            }

            return if(errorList.isEmpty()){
                TCErrorInfo(
                    numErrors = 0,
                    short = LPSessionManager.appContext.getString(R.string.tc_short_valid),
                    long = LPSessionManager.appContext.getString(R.string.tc_long_valid)
                )}
            else {
                TCErrorInfo(
                    numErrors = 1,
                    short = LPSessionManager.appContext.getString(R.string.tc_short_invalid),
                    long = errorList
                )
            }
        }

        /**
         * Keeps letters, digits and spaces, adds a Gatedrops suffix unless the name already ends
         * in gatedrops in any case, rewrites that suffix's casing, then strips all whitespace.
         * Example: "Hill-gatedrops" becomes "Hillgatedrops", then "Hill Gatedrops", then
         * "HillGatedrops"; plain "Hill" also ends as "HillGatedrops".
         */
        private fun sanitizeGatedropTrackName(name:String):String{
            var trackName = name.replace("[^A-Za-z0-9 ]".toRegex(), "")
            if(trackName.length >= 9 && trackName.uppercase().substring(trackName.length -9) == "GATEDROPS"){
                if(trackName.length >= 9 && trackName.uppercase().substring(trackName.length -9) == "GATEDROPS"){
                    trackName = "${trackName.substring(0, trackName.length -9)} Gatedrops"
                }
            }
            else{
                trackName = "${trackName} Gatedrops"
            }
            //Remove Spaces
            return trackName.replace("\\s".toRegex(), "")
        }

        /**
         * Uses the same character filter as the gatedrop version; a name left empty by the filter
         * falls back to POINT TO POINT, which is returned as POINTTOPOINT.
         */
        private fun sanitizeTransientTrackName(name: String):String{
            var trackName = name.replace("[^A-Za-z0-9 ]".toRegex(), "")
            if(trackName.isEmpty()){
                trackName ="POINT TO POINT"
            }
            //Remove Spaces
            return trackName.replace("\\s".toRegex(), "")
        }

        /**
         * Builds a point-to-point config from a recorded path, or returns null when no gates can
         * be placed. The errorInfo is produced by replaying the same coords against the gates that
         * were just generated.
         */
        fun buildAllDataConfigWithName(mTrackName:String,coords:List<LatLng>,newTracks: Map<String, HDTrackMap>?) :TrackConfiguration?{

            var trackName = sanitizeTransientTrackName(mTrackName)

            val trackCoords = ArrayList<Location>()
            // Gate placement needs Location objects for distanceTo; the empty provider name is
            // only what the constructor requires.
            coords.forEach {coord-> val newCoord = Location("");newCoord.latitude = coord.latitude;newCoord.longitude = coord.longitude;trackCoords.add(newCoord) }
            val newGatesConfig = createP2PStartAndFinishGatesForPoints(trackCoords)
            if(newGatesConfig == null)return null
            val segments = newGatesConfig.segments
            val startingLine = newGatesConfig.startingLine
            val finishLine = newGatesConfig.finishLine

            // lastEdited is fixed at 0.0 and lastUsed is the current time in seconds as a Double.
            val trackConfig = TrackConfiguration(
                trackName=trackName,
                username = "point2point@tracks.example",
                startingLine = startingLine,
                finishLine = finishLine,
                segments = segments,
                lastEdited = JsonPrimitive(0.0),
                lastUsed = JsonPrimitive(System.currentTimeMillis()/1000.0),
            )
            // Only the first key's map is used, so with several entries the choice follows the
            // map's key order; a null value leaves hdTrackMap null.
            if(!newTracks.isNullOrEmpty()){
                trackConfig.hdTrackMap = newTracks[newTracks.keys.first()]?.trackName
            }
            trackConfig.errorInfo = isValidPointToPointTrackConfig(trackConfig,coords)

           return trackConfig
        }
        /**
         * Builds a gatedrop config from two corner points, with no segments and an errorInfo that
         * always reports valid. Example: upper (lat 10, lon 20) and lower (lat 9, lon 21) give a
         * start line from (10, 20) to (9, 20) along upper's longitude and a finish line from (9,
         * 21) to (10, 21) along lower's.
         */
        fun buildGatedropConfigWithName(mGatedropName:String,upper: LatLng,lower:LatLng,newTracks: Map<String, HDTrackMap>?): TrackConfiguration {

            var trackName = sanitizeGatedropTrackName(mGatedropName)


            val segments = listOf<TCSegment>()
            val errorInfo = TCErrorInfo(
                numErrors = 0,
                short = LPSessionManager.appContext.getString(R.string.tc_short_gatedrop_valid),
                long = LPSessionManager.appContext.getString(R.string.tc_long_gatedrop_valid)
            )
            val startingLine = listOf(TCGateCoord(latitude=upper.latitude,longitude=upper.longitude),TCGateCoord(latitude=lower.latitude,longitude=upper.longitude))
            val finishLine = listOf(TCGateCoord(latitude=lower.latitude,longitude=lower.longitude),TCGateCoord(latitude=upper.latitude,longitude=lower.longitude))

            val trackConfig = TrackConfiguration(
                trackName=trackName,
                username = "gatedrops@tracks.example",
                startingLine = startingLine,
                finishLine = finishLine,
                segments = segments,
                lastEdited = JsonPrimitive(0.0),
                lastUsed = JsonPrimitive(System.currentTimeMillis()/1000.0),
                errorInfo = errorInfo,
            )
            if(!newTracks.isNullOrEmpty()){
                trackConfig.hdTrackMap = newTracks[newTracks.keys.first()]?.trackName
            }

            return trackConfig
        }
        /**
         * Converts TWGateInfo entries into a config: the start and finish types fill those lines
         * and every other type becomes a segment. Each gate must have at least two coords. A later
         * start or finish entry replaces an earlier one, and a missing one stays an empty list.
         */
        fun buildGatesConfigFrom(gates : List<TWGateInfo>):TrackConfiguration{
            val newSegments = ArrayList<TCSegment>()
            var startLine = listOf<TCGateCoord>()
            var finishLine = listOf<TCGateCoord>()
            // The counter is incremented before use, so the first segment is named SEG 2.
            var segCount = 1
            gates.forEach{gateInfo ->
                val gateCoord = gateInfo.gate
                val coordA = gateCoord.coords[0]
                val coordB = gateCoord.coords[1]
                when(gateInfo.type){
                    TWGateType.STARTING_LINE_TYPE ->{
                        startLine = listOf(
                            TCGateCoord(latitude = coordA.latitude,longitude = coordA.longitude),
                            TCGateCoord(latitude = coordB.latitude,longitude = coordB.longitude)
                        )

                    }
                    TWGateType.FINISH_LINE_TYPE ->{
                        finishLine = listOf(
                            TCGateCoord(latitude = coordA.latitude,longitude = coordA.longitude),
                            TCGateCoord(latitude = coordB.latitude,longitude = coordB.longitude)
                        )

                    }
                    else ->{
                        segCount++
                        val segment = TCSegment("SEG ${segCount}", "segment", 0, listOf(
                            TCGateCoord(latitude = coordA.latitude,longitude = coordA.longitude),
                            TCGateCoord(latitude = coordB.latitude,longitude = coordB.longitude)
                        ))
                        newSegments.add(segment)

                    }


                }

            }
            //Return a config
            return TrackConfiguration(
                trackName = "_",
                username = LPSessionManager.authEmail,
                startingLine = startLine,
                finishLine = finishLine,
                segments = newSegments,
            )

        }

        /**
         * Returns null for a null line or one with fewer than 40 points. Otherwise it returns the
         * max and min latitude/longitude corners, the mean of all points as the centre (not the
         * box midpoint), and width passed through unchanged.
         */
        fun findRefLineBounds(refLine: List<LatLng>?, width: Float): TWRefLineBounds? {
            if(refLine  != null && refLine.size  >= 40){
                val firstCoord = refLine.first()
                val upperBounds = LatLonCoord(lat=firstCoord.latitude,lon=firstCoord.longitude)
                // Both corners start at the first point and are separate objects, so each can be
                // widened on its own.
                val lowerBounds = LatLonCoord(lat=refLine.first().latitude, lon=refLine.first().longitude)


                var accumLat = 0.0
                var accumLon = 0.0
                var numPoints = 0
                refLine.forEach{coord ->
                    if(coord.latitude > upperBounds.lat)upperBounds.lat = coord.latitude
                    if(coord.latitude < lowerBounds.lat)lowerBounds.lat = coord.latitude
                    if(coord.longitude > upperBounds.lon)upperBounds.lon = coord.longitude
                    if(coord.longitude < lowerBounds.lon)lowerBounds.lon = coord.longitude
                    accumLat += coord.latitude
                    accumLon += coord.longitude
                    numPoints++
                }
                // numPoints equals refLine.size, which is at least 40 here, so the averages never
                // divide by zero.
                val boxCenter = LatLng((accumLat / numPoints),(accumLon/numPoints))
                return TWRefLineBounds(LatLng(upperBounds.lat,upperBounds.lon),LatLng(lowerBounds.lat,lowerBounds.lon),boxCenter,width)
            }
            return null
        }

        /**
         * Returns zero errors only when trackName is not blank and one to five entries have type
         * "segment"; entries of other types are not counted.
         */
        fun validateNewTrackConfigWithName(trackName:String,trackSegments:List<TCSegment>):TCErrorInfo{
            val errorInfo = TCErrorInfo(
                numErrors = 0,
                short = LPSessionManager.appContext.getString(R.string.tc_no_errors),
                long = LPSessionManager.appContext.getString(R.string.text_success)
            )
            if(trackName.isBlank()){
                errorInfo.numErrors = 1
                errorInfo.short = LPSessionManager.appContext.getString(R.string.tc_short_track_name_error)
                errorInfo.long = LPSessionManager.appContext.getString(R.string.tc_long_track_name_error)
                return errorInfo
            }
            else{
                // numErrors holds the number of entries whose type is "segment".
                var numErrors = 0
                trackSegments.forEach {segment ->
                    if(segment.type == "segment"){
                        numErrors +=1
                    }
                }
                if(numErrors == 0){
                    errorInfo.numErrors = 1
                    errorInfo.short = LPSessionManager.appContext.getString(R.string.tc_short_seg_error)
                    errorInfo.long = LPSessionManager.appContext.getString(R.string.tc_long_no_segs_error)
                    return errorInfo
                }
                else if(numErrors > 5){
                    errorInfo.numErrors = 1
                    errorInfo.short = LPSessionManager.appContext.getString(R.string.tc_short_seg_error)
                    errorInfo.long = LPSessionManager.appContext.getString(R.string.tc_long_too_many_segs_error)
                }
            }
            return errorInfo
        }



    }

}
