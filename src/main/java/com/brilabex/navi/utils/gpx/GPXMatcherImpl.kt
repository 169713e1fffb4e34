/*
 * Matches a recorded polyline to the road network by routing it piece by piece. Points are grouped
 * into windows of about 3000 straight-line metres, each window is routed on its own, and a
 * maneuver position from each accepted window becomes a via point. A window whose routed length
 * strays more than 20% from its straight-line length is retried from the next point over a 1500 m
 * window, and a limited number of windows may be skipped outright. Once the walk passes the last
 * point, one route from the first to the last point through all collected via points gives the
 * result, and every step shares one Input whose failure counter grows as it goes.
 */
package com.brilabex.navi.utils.gpx

import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.navi.utils.gpx.GPXMatcher.MatchingResult
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import kotlin.math.abs

class GPXMatcherImpl @Inject constructor(
    private val rxRouter: RxRouter
) : GPXMatcher {

    /**
     * One instance is passed through the whole recursion, so incrementing failedSequenceCount in
     * retryValidate is seen by every later step and by the final Success.
     */
    data class Input(
        val distances: List<Int>,
        val polyline: List<GeoCoordinates>,
        val routingOptions: RoutingOptions,
        var failedSequenceCount: Int,
        val maxFailedSequenceCount: Int
    )

    override fun match(polyline: List<GeoCoordinates>, routingOptions: RoutingOptions): Single<MatchingResult> {
        if (polyline.size < 2) {
            throw IllegalArgumentException("polyline must be atleast 2 points")
        }

        val proposedViapoints = mutableListOf<GeoCoordinates>()

        /**
         * This changes the caller's RoutingOptions object, so the caller's options and every route
         * computed below carry this routing type.
         */
        routingOptions.routingType = 0

        var distances: List<Int> = emptyList()
        var previousGeoCoordinates = polyline.first()
        /**
         * Each entry is the running straight-line metres from the first point, each step truncated
         * to Int; the first is always 0 (the first point against itself), so the list stays
         * index-aligned with polyline.
         */
        polyline.forEach {
            distances = distances + ((distances.lastOrNull() ?: 0) + previousGeoCoordinates.distanceTo(it).toInt())
            previousGeoCoordinates = it
        }

        val length = distances.lastOrNull()?.toDouble() ?: 0.0
        /**
         * Allows one skipped window per ten 3000 m samples, truncated: 45000 m gives 15 samples,
         * then 1.5, so 1. Any track under 30000 m gets 0 and fails as soon as a retry also fails.
         */
        val maxFailedSequenceCount = (length / SAMPLE_DISTANCE * 0.1).toInt()

        val input = Input(
            distances,
            polyline,
            routingOptions,
            0,
            maxFailedSequenceCount
        )
        /**
         * The recursion runs only when the Single is subscribed, and disposing it cancels router
         * computations still pending.
         */
        return rxSingle { process(input, 0, proposedViapoints) }
            .doOnDispose { rxRouter.cancelComputes().subscribe() }
    }

    private suspend fun process(
        input: Input,
        lastUsedIdx: Int,
        proposedViapoints: MutableList<GeoCoordinates>
    ): MatchingResult {

        // Reached when the previous window ended at the last point, so every point has been
        // covered.
        if (lastUsedIdx >= input.polyline.size) {
            return finish(input, true, proposedViapoints)
        }

        val distanceToExceed = input.distances[lastUsedIdx] + SAMPLE_DISTANCE
        // With distances [0, 1000, 2500, 3200, 4000, 6500] and lastUsedIdx 0, the target is 3000
        // and index 3 is chosen. From index 4 the target is 7000, which no point reaches, so the
        // last index 5 closes the window.
        val nextGroupIndex = input.distances.indexOfFirst { it >= distanceToExceed }.takeIf { it >= 0 }
            ?: input.polyline.size - 1

        val geoCoordinates = validatePolyline(input, lastUsedIdx, nextGroupIndex)

        if (geoCoordinates != null) {
            proposedViapoints.add(geoCoordinates)
            // The next window starts one point past this window's end.
            return process(input, nextGroupIndex + 1, proposedViapoints)
        } else {
            return retryValidate(input, lastUsedIdx, nextGroupIndex, proposedViapoints)
        }
    }

    private suspend fun finish(
        input: Input,
        success: Boolean,
        proposedViapoints: MutableList<GeoCoordinates>
    ): MatchingResult {
        return if (success) {
            processProposedViapoints(input, proposedViapoints)
        } else {
            MatchingResult.Failed
        }
    }

    private suspend fun processProposedViapoints(
        input: Input,
        proposedViapoints: MutableList<GeoCoordinates>
    ): MatchingResult {
        if (input.polyline.size < 2) {
            return MatchingResult.Failed
        }

        val start = input.polyline.first()
        val destination = input.polyline.last()

        val routeRequest = RouteRequest().apply {
            setStart(start)
            setDestination(destination)
            routingOptions = input.routingOptions
        }
        for (viaPoint in proposedViapoints) {
            routeRequest.addViaPoint(viaPoint)
        }

        // A router error or a route without geometry both give Failed, never an exception.
        return try {
            val route = rxRouter.computePrimaryRoute(routeRequest).await()
            route.routeGeometry?.let {
                MatchingResult.Success(
                    routeRequest,
                    it,
                    input.distances.lastOrNull() ?: 0,
                    route.routeInfo.length,
                    input.failedSequenceCount
                )
            } ?: MatchingResult.Failed
        } catch (e: Exception) {
            MatchingResult.Failed
        }
    }

    /**
     * [initialStartIndex] starting point of failed route; matching is retried from the point after it.
     *
     * [initialEndIndex] ending point of failed route; processing continues after it when the retry fails.
     */
    private suspend fun retryValidate(
        input: Input,
        initialStartIndex: Int,
        initialEndIndex: Int,
        proposedViapoints: MutableList<GeoCoordinates>
    ): MatchingResult {

        // Shifting the start by one point drops a point that may be off-road.
        val startIndex = initialStartIndex + 1
        if (startIndex >= input.polyline.size) {
            return finish(input, true, proposedViapoints)
        }
        val distanceToExceed = (input.distances[startIndex] + 1500)
        val nextRetryIndex = input.distances.indexOfFirst { it >= distanceToExceed }.takeIf { it >= 0 }
            ?: input.polyline.size - 1

        // Hit when startIndex is already the last point, leaving no segment to route.
        if (nextRetryIndex <= startIndex) {
            return finish(input, false, proposedViapoints)
        }

        val geoCoordinate = validatePolyline(input, startIndex, nextRetryIndex)

        if (geoCoordinate != null) {
            proposedViapoints.add(geoCoordinate)
            return process(input, nextRetryIndex + 1, proposedViapoints)

        } else {
            // Once the allowance is used up, the whole match fails. Otherwise the original window
            // is skipped without a via point and the walk resumes after its end.
            if (input.failedSequenceCount < input.maxFailedSequenceCount) {
                input.failedSequenceCount++
                return process(input, initialEndIndex + 1, proposedViapoints)
            } else {
                return finish(input, false, proposedViapoints)
            }
        }
    }

    private suspend fun validatePolyline(
        input: Input,
        startIndex: Int,
        endIndex: Int
    ): GeoCoordinates? {
        // Out-of-range indexes count as a failed validation.
        val startPolyline = input.polyline.getOrNull(startIndex) ?: return null
        val endPolyline = input.polyline.getOrNull(endIndex) ?: return null

        val routeRequest = RouteRequest().apply {
            setStart(startPolyline)
            setDestination(endPolyline)
            routingOptions = input.routingOptions
        }

        return try {
            // Straight-line metres between the two points. With 3200, a routed length of 3900
            // deviates 700/3200 ≈ 0.22 and is rejected, while 3800 gives 0.19 and is kept.
            val originalLength = input.distances[endIndex] - input.distances[startIndex]

            val route = rxRouter.computePrimaryRoute(routeRequest).await()

            if ((abs(route.routeInfo.length - originalLength).toDouble() / originalLength) > MAX_PERCENTAGE_DISTANCE_DEVIATION) {
                null
            } else {
                val lastManeuverCoordinates =
                    route.maneuvers.lastOrNull()?.position ?: route.start.originalPosition

                // If the last maneuver sits on the segment's destination, the maneuver before it,
                // or the route start, is used instead. This keeps the via point off the window's
                // end point.
                if (lastManeuverCoordinates == route.destination.originalPosition) {
                    if (route.maneuvers.size > 1) {
                        route.maneuvers[route.maneuvers.size - 2].position
                    } else {
                        route.start.originalPosition
                    }
                } else {
                    lastManeuverCoordinates
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {

        private const val MATCHING_PERCENTAGE_PART = 0.7
        /**
         * A relative limit: routed length may differ from straight-line length by at most 20% of
         * the latter.
         */
        private const val MAX_PERCENTAGE_DISTANCE_DEVIATION = 0.2
        private const val SAMPLE_DISTANCE = 3000 // min 3km traveled during one route compute
    }
}
