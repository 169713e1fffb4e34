/*
 * Stores a trip route as its JSON brief, its order and an optional multi-day trip id. These fields
 * are copied one by one to and from TripRoute.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilabex.navi.persistence.model.TripRoute

@Entity(tableName = "trip_routes")
class TripRouteEntity {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    /**
     * Reading this before it is assigned throws, so createFromTrip and Room loading both set it.
     */
    lateinit var briefJson: String

    var order: Int = 0

    /**
     * Kept in the multi_day_trip_id column, and it may be null.
     */
    @ColumnInfo(name = "multi_day_trip_id")
    var multiDayTripId: Long? = null

    fun toTripRoute(): TripRoute = TripRoute(briefJson, order, id, multiDayTripId)

    companion object {
        fun createFromTrip(tripRoute: TripRoute): TripRouteEntity = TripRouteEntity().apply {
            this.id = tripRoute.id
            this.briefJson = tripRoute.briefJson
            this.order = tripRoute.order
            this.multiDayTripId = tripRoute.multiDayTripId
        }
    }
}
