/*
 * Stores a latitude and longitude pair as a Room row and converts it to and from GeoCoordinates.
 * Equality and hashing both work from the doubles' bit patterns, so they agree with each other.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity
import androidx.room.Ignore

import com.brilabex.sdk.position.GeoCoordinates

@Entity(tableName = "coordinates")
class CoordinatesEntity {
    var latitude: Double = 0.toDouble()

    var longitude: Double = 0.toDouble()

    constructor()

    @Ignore
    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || CoordinatesEntity::class.java != other.javaClass) return false

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash below.
        val that = other as CoordinatesEntity?

        return if (java.lang.Double.compare(that!!.latitude, latitude) != 0) false else java.lang.Double.compare(that.longitude, longitude) == 0

    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        // Each double's 64 bits are folded to 32 by xoring the high half into the low half. For
        // example, latitude 0.0 gives bits 0 and so adds 0.
        temp = java.lang.Double.doubleToLongBits(latitude)
        result = (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(longitude)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        return result
    }

    fun toGeoCoordinates(): GeoCoordinates {
        return GeoCoordinates(latitude, longitude)
    }

    companion object {
        fun createFromGeoCoordinates(geoCoordinates: GeoCoordinates): CoordinatesEntity {
            return CoordinatesEntity(geoCoordinates.latitude, geoCoordinates.longitude)
        }
    }
}
