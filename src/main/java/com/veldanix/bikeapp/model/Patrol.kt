/*
 * Gson model of the patrol unit in a push payload, including its live position.
 */
package com.veldanix.bikeapp.model

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so the class builds with no arguments, and the position starts as
 * an empty RealtimePosition rather than null.
 */
data class Patrol(
    @SerializedName("CompanyName")
    var CompanyName: String? = null,
    @SerializedName("DriverName")
    var DriverName: String? = null,
    @SerializedName("CallcenterPhoneNumber")
    var CallcenterPhoneNumber: String? = null,
    @SerializedName("VehiclePlateNumber")
    var VehiclePlateNumber: String? = null,
    @SerializedName("RealtimePosition")
    var RealtimePosition: RealtimePosition? = RealtimePosition(),
)
