/*
 * Pairs a trip with a nullable, display-ready distance text for one list row.
 */
package com.brilabex.navi.multiday.trip

data class MultiDayTripUi(
    val multidayTrip: MultiDayTrip,
    val distance: CharSequence?
)
