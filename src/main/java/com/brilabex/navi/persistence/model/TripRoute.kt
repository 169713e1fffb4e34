/*
 * Stored route with a JSON brief, an order and an optional multi-day trip link.
 */
package com.brilabex.navi.persistence.model

data class TripRoute(
    var briefJson: String,
    var order: Int = 0,
    var id: Long = 0,
    var multiDayTripId: Long? = null
)
