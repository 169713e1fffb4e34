package com.pelverix.onboarding.content

/**
 * A bounding box holds information about a square area on the screen
 * @property start contains all values for x,y of top left starting point
 * @property end contains all values for x,y of bottom right box end point
 */
data class BoundingBox(
    val start: Coordinate,
    val end: Coordinate
)
