/*
 * Contract for matching a coordinate list to a route under routing options; the returned Single
 * emits Failed, or Success with the route request, track points, expected and calculated lengths
 * and a failed-sequence count.
 */
package com.brilabex.navi.utils.gpx

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions

import io.reactivex.Single

interface GPXMatcher {

	sealed class MatchingResult {
		object Failed : MatchingResult()
		data class Success(
			val routeRequest: RouteRequest,
			val trackPoints: List<GeoCoordinates>,
			val expectedLength: Int,
			val calculatedLength: Int,
			val failedSequencesCount: Int
		) : MatchingResult()
	}

	fun match(coordinates: List<GeoCoordinates>, options: RoutingOptions = RoutingOptions()): Single<MatchingResult>
}
