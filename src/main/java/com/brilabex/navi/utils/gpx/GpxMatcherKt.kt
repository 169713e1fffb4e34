/*
 * Thins a coordinate list by accumulated distance and heading change, then caps its size by evenly
 * spaced sampling while keeping the original endpoint.
 */
@file:JvmName("GpxMatcherKt")

package com.brilabex.navi.utils.gpx

import com.brilabex.sdk.position.GeoCoordinates

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max

fun List<GeoCoordinates>.simplify(maxDistance: Int = 2000, checkDirection: Boolean = true, maxPoints: Int? = 6000): List<GeoCoordinates> {
	// Empty input returns an empty list; otherwise the first point is always kept.
	val first = firstOrNull() ?: return emptyList()

	data class FoldStructure(val points: MutableList<GeoCoordinates>, val last: GeoCoordinates, val direction: Double, val lastDirection: Double, val distance: Double)

	var structure = FoldStructure(mutableListOf(first), first, 0.0, 0.0, 0.0)
	for (point in this) {
		val last = structure.points.lastOrNull() ?: continue
		val direction = atan2(point.latitude - last.latitude, point.longitude - last.longitude)
		// Headings are in radians, measured from the last kept point, and compared with the
		// heading stored when that point was kept.
		val angle = max(angleBetween(direction, structure.direction), angleBetween(structure.lastDirection, structure.direction))
		// Distance accumulates across skipped points since the last kept point.
		val distance = structure.last.distanceTo(point) + structure.distance
		// A point is kept once the accumulated distance passes maxDistance, or when the heading
		// turns more than 1 radian after more than 60 distance units.
		structure = if (distance > maxDistance || (angle > 1 && distance > 60 && checkDirection)) {
			FoldStructure((structure.points + point).toMutableList(), point, direction, direction, 0.0) // new point
		} else {
			FoldStructure(structure.points, point, structure.direction, direction, distance) // skip, update distance
		}
	}

	return structure.points
			.let { if (maxPoints != null) it.limited(maxPoints).toMutableList() else it }
			.apply {
				// Sampling can drop the final point, so it is re-appended; the result may
				// therefore hold maxPoints + 1 points.
				if (this@simplify.lastOrNull() != lastOrNull()) {
					add(this@simplify.last())
				}
			}
}

private fun angleBetween(a: Double, b: Double): Double {
	// Folds the difference into 0..PI, e.g. a = 3.0, b = -3.0 gives d = 6.0, returned as about
	// 0.283.
	val d = abs(a - b) % (2 * PI)
	return if (d > PI) 2 * PI - d else d
}

fun <T> List<T>.limited(limit: Int): List<T> {
	if (size <= limit) {
		return this
	}
	// E.g. size 10, limit 4: step 2.5 picks indices 0, 2, 5, 7; index 0 is always included.
	val step = size.toDouble() / limit
	return (0 until limit)
			.map { it * step }
			.map { it.toInt() }
			.let { slice(it) }
}
