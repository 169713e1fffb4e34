/*
 * Stateless helpers that turn lap data and track configuration into geographic bounds and
 * map-snapshot coordinates. Drift correction is parsed from a JSON array string, then added to
 * latitude and subtracted from longitude in the same way for bounds, route points and segment
 * midpoints. Bounds for a lap range are computed first, then points are projected through
 * MapSnapshotter against the same snapshot. Segment midpoints use buffered indices, found by
 * walking projected route points away from each marker until they are 25 units from it.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class TrackAssets {
    companion object {
        fun getBoundsAdjustedForDrift(bounds: GeographicBounds, driftCorrection: LatLonCoord?) : GeographicBounds{
            // Any non-null correction works on a copy, so the caller's bounds stay unchanged; e.g.
            // a correction of (0.001, 0.002) raises both latitudes by 0.001 and lowers both
            // longitudes by 0.002.
            if (driftCorrection == null) return bounds
            val adjBounds = bounds.copy()
            adjBounds.topRightLat += driftCorrection.lat
            adjBounds.topRightLon -= driftCorrection.lon
            adjBounds.bottomLeftLat += driftCorrection.lat
            adjBounds.bottomLeftLon -= driftCorrection.lon
            return adjBounds
        }

        /**
         * Segments are copied in order, then one extra segment cloned from the first is appended,
         * running from the last segment's end offset to routeData's last index; e.g. a last end of
         * 400 and 1000 data points gives an extra segment 400..999.
         */
        fun getSegmentList(segments: List<TCSegment>, routeData: Array<LapDataPoint>) : MutableList<TCSegment> {
            val firstSegment = segments.firstOrNull()
            var lastLapOffset: Int? = null
            val allSegments = mutableListOf<TCSegment>()
            segments.forEach {
                allSegments.add(it)
                lastLapOffset = it.lapOffsetEnd
            }
            // No extra segment is added when the list is empty or the last segment has no end
            // offset.
            if (lastLapOffset != null) {
                val segPostStart = firstSegment?.copy()
                segPostStart?.lapOffsetStart = lastLapOffset
                segPostStart?.lapOffsetEnd = routeData.size - 1
                segPostStart?.let { allSegments.add(it) }
            }
            return allSegments
        }

        /**
         * Lines and segments are each read as their first two points, so every configured line or
         * segment needs at least two coordinates; a null configuration gives null gates and an
         * empty segment list.
         */
        fun getTrackGates(trackConfig: TrackConfiguration?, mapSnapshot: MapSnapshot) : TrackGates {
            var startGate : PairXYCoord? = null
            if (trackConfig?.startingLine != null) {
                 val sPt1 = MapSnapshotter.latlonToMapPoint(trackConfig.startingLine[0].latitude,
                    trackConfig.startingLine[0].longitude, mapSnapshot)
                 val sPt2 = MapSnapshotter.latlonToMapPoint(trackConfig.startingLine[1].latitude,
                    trackConfig.startingLine[1].longitude, mapSnapshot)
                 startGate = PairXYCoord(sPt1, sPt2)
            }

            var finishGate : PairXYCoord? = null

            if (trackConfig?.finishLine != null) {
                val fPt1 = MapSnapshotter.latlonToMapPoint(trackConfig.finishLine[0].latitude,
                    trackConfig.finishLine[0].longitude, mapSnapshot)
                val fPt2 = MapSnapshotter.latlonToMapPoint(trackConfig.finishLine[1].latitude,
                    trackConfig.finishLine[1].longitude, mapSnapshot)
                finishGate = PairXYCoord(fPt1, fPt2)
            }

            val trackSegments : MutableList<PairXYCoord> = mutableListOf()
            trackConfig?.segments?.forEach {
                val sCoords = it.coords
                val p1 = MapSnapshotter.latlonToMapPoint(sCoords.first().latitude,
                    sCoords.first().longitude, mapSnapshot)
                val p2 = MapSnapshotter.latlonToMapPoint(sCoords[1].latitude,
                    sCoords[1].longitude, mapSnapshot)
                trackSegments.add(PairXYCoord(p1, p2))
            }
            return TrackGates(startGate, finishGate, trackSegments)
        }

        fun getTrackBoundsGivenLapAnalysis(lapAnalysis: LapAnalysis, driftCorrection: LatLonCoord?, startOffset: Int, endOffset: Int) : GeographicBounds {
            // The top-right corner starts at negative infinity and the bottom-left at positive
            // infinity, so the first scanned point sets all four edges.
            val bounds = GeographicBounds(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY)
            val cachedBounds = lapAnalysis.trackConfiguration.boundingRect
            // The cached rectangle is used only when the range spans the whole lap; its entries
            // are cast to Number before conversion.
            if (cachedBounds != null && startOffset == 0 && endOffset == lapAnalysis.data.size-1) {
                bounds.topRightLat = (cachedBounds.upper[0] as Number).toDouble()
                bounds.topRightLon = (cachedBounds.upper[1] as Number).toDouble()
                bounds.bottomLeftLat = (cachedBounds.lower[0] as Number).toDouble()
                bounds.bottomLeftLon = (cachedBounds.lower[1] as Number).toDouble()
            } else {
                // The slice excludes endOffset itself; an empty slice leaves the infinite starting
                // values in place.
                lapAnalysis.data.sliceArray(startOffset until endOffset).forEach {
                    bounds.topRightLat = max(bounds.topRightLat, it.lat)
                    bounds.bottomLeftLat = min(bounds.bottomLeftLat, it.lat)
                    bounds.topRightLon = max(bounds.topRightLon, it.lon)
                    bounds.bottomLeftLon = min(bounds.bottomLeftLon, it.lon)
                }
            }

            //add a little border
            val refHeight = (bounds.topRightLat - bounds.bottomLeftLat) * 1.2
            // The border is 20% of the height, applied only to the bottom edge; e.g. a height of
            // 0.01 gives a border of about 0.002, so bottomLeftLat drops by that amount.
            val additionalBorder = refHeight - (bounds.topRightLat - bounds.bottomLeftLat)

            bounds.bottomLeftLat -= additionalBorder
            return getBoundsAdjustedForDrift(bounds, driftCorrection)
        }

        /**
         * Segments without a start offset are skipped, and any segment with a start must also have
         * an end offset.
         */
        fun getSegmentMidpointList(segmentList: List<TCSegment>, routePoints: List<XYCoord>, mapSnapshot: MapSnapshot, routeData: Array<LapDataPoint>, driftCorrection: LatLonCoord?) : MutableList<XYCoord> {
            val segMidpoints : MutableList<XYCoord> = mutableListOf()
            segmentList.forEach {
                if (it.lapOffsetStart == null) return@forEach
                val firstMarker = it.lapOffsetStart!!
                val bufferStart = findBufferedStartFromOffset(firstMarker, routePoints)
                val lastMarker = it.lapOffsetEnd!!
                val bufferEnd = findBufferedEndFromOffset(lastMarker, routePoints)

                val gap = bufferEnd - bufferStart
                // The midpoint is clamped to routeData's last index because the buffered indices
                // can run past it; e.g. buffers 100 and 161 give gap 61 and middle 130.
                val middle = (bufferStart + (gap / 2)).coerceAtMost(routeData.size-1)
                val dataPoint = routeData[middle]
                val latLng = LatLonCoord(dataPoint.lat + (driftCorrection?.lat ?: 0.0), dataPoint.lon - (driftCorrection?.lon ?: 0.0))
                segMidpoints.add(
                    MapSnapshotter.latlonToMapPoint(latLng.lat, latLng.lon, mapSnapshot)
                )
            }
            return segMidpoints
        }

        /**
         * Drift is applied to each point before projection, matching the sign convention used for
         * bounds.
         */
        fun getRoutePoints(mapSnapshot: MapSnapshot, lapData: Array<LapDataPoint>, driftCorrection: LatLonCoord?) : List<XYCoord> {
            val latLonPairs : MutableList<LatLonCoord> = mutableListOf()
            lapData.forEach {
                latLonPairs.add(LatLonCoord(
                    it.lat+(driftCorrection?.lat ?: 0.0),
                    it.lon - (driftCorrection?.lon ?: 0.0)
                ))
            }
            return MapSnapshotter.getRoutePointsForCoord(latLonPairs, mapSnapshot)
        }

        fun parseDriftCorrection(driftCorrection: String?) : LatLonCoord? {
            // Input must be a JSON array whose first two elements are numbers, read as latitude
            // then longitude; any exception is logged and yields null, so callers proceed with no
            // correction.
            return try {
                val driftData: JsonArray = JsonParser.parseString(driftCorrection).asJsonArray
                LatLonCoord(driftData[0].asDouble, driftData[1].asDouble)
            } catch (e: Exception) {
                Timber.e(e, "NZN_ERROR: failed to parse drift correction")
                null
            }
        }

        /**
         * Scans at most 200 points forward and returns the first whose distance from the marker's
         * point is at least 25; e.g. if points 51 to 57 lie within 25 of marker 50 and point 58 is
         * 26 away, 58 is returned.
         */
        fun findBufferedStartFromOffset(markerOffset: Int, routePoints: List<XYCoord>) : Int {
            val maxIndex = (routePoints.size-1)

            // A marker past the last point returns one before the marker without reading the list.
            if (markerOffset > maxIndex) return markerOffset-1
            val refPt = routePoints[markerOffset]

            val minIndex = (maxIndex).coerceAtMost(
                markerOffset + 200)


            for (i in (markerOffset+1)..minIndex) {
                val distance = sqrt((refPt.x-routePoints[i].x).pow(2) + (refPt.y-routePoints[i].y).pow(2))
                if (distance < 25) continue

                return i
            }

            // When no point moves far enough, including when the marker is the last index and the
            // loop is empty, the result is 30 past the marker and may exceed the list.
            return markerOffset+30
        }

        /**
         * Mirrors the start search backwards from the marker, clamped to the last index;
         * routePoints must be non-empty because a point is read before any loop.
         */
        fun findBufferedEndFromOffset(markerOffset: Int, routePoints: List<XYCoord>) : Int {
            var maxIndex = markerOffset
            if (markerOffset >= routePoints.size) maxIndex = routePoints.size-1
            val refPt = routePoints[maxIndex]

            val minIndex = (maxIndex-200).coerceAtLeast(0)
            for (i in (maxIndex-1) downTo minIndex) {
                val distance = sqrt(
                    (refPt.x - routePoints[i].x).pow(2) + (refPt.y - routePoints[i].y).pow(
                        2
                    )
                )
                if (distance < 25) continue

                return i
            }

            maxIndex -= 30
            // Without a far enough point the result steps 30 back and is floored at zero.
            return maxIndex.coerceAtLeast(0)
        }
    }
}
