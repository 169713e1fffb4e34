/*
 * Room query result that pairs one trip row with every TripRouteEntity whose multi_day_trip_id
 * equals the trip's id.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Embedded
import androidx.room.Relation

data class MultiDayTripWithRoutes(
        @Embedded var multiDayTrip: MultiDayTripEntity,

        @Relation(parentColumn = "id", entityColumn = "multi_day_trip_id")
        var dayTrips: List<TripRouteEntity> = emptyList()
)
