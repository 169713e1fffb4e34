/*
 * Holds one serializable track reading and computes the great-circle distance between two readings
 * from latitude and longitude alone, ignoring elevation.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class BKReading(val ts: Double,
                     val SIV: UInt,
                     val batt: UInt,
                     val amag: Float,
                     val lat: Double,
                     val lon: Double,
                     val ele: Double,
                     val speed: Float,
                     val BPM: UInt) {

    /**
     * Builds a reading from time, position and speed, setting SIV, batt, amag and BPM to zero.
     */
    constructor(time: Double,
                lat: Double,
                lon: Double,
                ele: Double,
                speed: Float) : this(time,
                                     0u,
                                     0u, 0f,
                                     lat, lon,
                                     ele,
                                     speed, 0u)

    //Calculates (approximately) the horizontal distance in feet between this trackpoint and a target
    fun hDistFeet(reading2: BKReading): Float {
        // Converts degrees to radians, so 180 becomes pi.
        fun dToR(d: Double) = d / 360 * 2 * Math.PI
        fun haversin(x: Double) = (1.0 - Math.cos(x)) / 2
        fun ahaversin(x: Double) = 2 * Math.asin(Math.sqrt(x))

        val m1Lat = dToR(lat)
        val m1lon = dToR(lon)

        val m2Lat = dToR(reading2.lat)
        val m2lon = dToR(reading2.lon)

        val earthRadiusFeet = 2.0890567269548E7

        // The haversine formula gives the central angle in radians: two equator points 90 degrees
        // of longitude apart give pi/2, about 32.8 million feet after scaling.
        val centralAngle = ahaversin(haversin(m2Lat - m1Lat) + Math.cos(m1Lat) * Math.cos(m2Lat) * haversin(m2lon - m1lon))
        return (centralAngle * earthRadiusFeet).toFloat()
    }

}
