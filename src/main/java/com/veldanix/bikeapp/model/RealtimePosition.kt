/*
 * Gson model of a coordinate pair with an integer speed.
 */
package com.veldanix.bikeapp.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null until it is set.
 */
data class RealtimePosition(
    @SerializedName("Latitude")
    var Latitude: Double? = null,
    @SerializedName("Longitude")
    var Longitude: Double? = null,
    @SerializedName("Speed")
    var Speed: Int? = null,
)
