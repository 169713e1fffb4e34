package com.zenribex.litpromx.modules.lpmain.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/***
 * Represents a set of simplified GPS coordinates along with the corresponding geographical bounds
 */
@Entity(tableName = "feed_route")
data class SimplifiedRouteData(
    @PrimaryKey
    val url: String,
    @Embedded
    var geographicBounds: GeographicBounds,
    var coordinatesList: MutableList<LatLonCoord>
) {
    /**
     * Overrides the generated data-class toString and leaves out url, so the primary key never
     * appears in the output.
     */
    override fun toString(): String {
        return "(geographicBounds: $geographicBounds, coordinatesList: $coordinatesList)"
    }
}
