package com.pelverix.onboarding.content

/**
 * A point on the screen, in pixels from the top left corner.
 */
data class Coordinate(
    val x: Int,
    val y: Int
)
