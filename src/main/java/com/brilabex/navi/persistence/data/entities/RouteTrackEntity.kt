/*
 * Holds the header row of a route track, and its points live in route_track_coordinate rows keyed
 * by this id.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "route_track")
data class RouteTrackEntity(
        @PrimaryKey(autoGenerate = true) var id: Long = 0L,
        var name: String = "",
        var saved: Boolean = false
)
