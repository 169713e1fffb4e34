/*
 * Groups a charging station's place link with its integer distance and full-charge time.
 */
package com.brilabex.sdk.route

import com.brilabex.sdk.places.PlaceLink

data class ChargingStation(
    val link: PlaceLink,
    val distance: Int,
    val timeToFullCharge: Int
)
