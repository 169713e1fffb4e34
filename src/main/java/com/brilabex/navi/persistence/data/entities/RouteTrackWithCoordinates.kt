/*
 * Room loads a route_track row together with every route_track_coordinate row whose routeTrackId
 * equals that row's id.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Embedded
import androidx.room.Relation
import com.brilabex.navi.routetrack.RouteTrack
import com.brilabex.sdk.position.GeoCoordinates

data class RouteTrackWithCoordinates(
        @Embedded val routeTrack: RouteTrackEntity,
        @Relation(
                parentColumn = "id",
                entityColumn = "routeTrackId"
        )
        val coordinates: List<RouteTrackCoordinatesEntity>
){
    /**
     * Keeps only the latitude and longitude of each point and drops the point rows' own ids.
     */
    fun toDomain(): RouteTrack = RouteTrack(
            routeTrack.id,
            routeTrack.name,
            routeTrack.saved,
            coordinates.map { GeoCoordinates(it.latitude, it.longitude) }
    )
}
