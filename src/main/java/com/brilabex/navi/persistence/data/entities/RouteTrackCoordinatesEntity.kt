/*
 * Stores one point of a route track, with routeTrackId holding the id of its route_track row.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "route_track_coordinate")
data class RouteTrackCoordinatesEntity(
        @PrimaryKey(autoGenerate = true) var id: Long = 0L,
        var latitude: Double,
        var longitude: Double,
        var routeTrackId: Long
)
