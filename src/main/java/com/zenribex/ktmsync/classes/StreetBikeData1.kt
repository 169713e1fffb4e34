package com.zenribex.ktmsync.classes

//Air/Water Temp, Slip Adjuster Value, Ride_Mode, Throttle_Response
data class StreetBikeData1(
    override val packetType: CCUPacketTypes = CCUPacketTypes.streetBikeData1,
    val Air_Temperature: Double,
    val Water_Temperature: Double,
    val ABS_Mode: UInt,
    val MTC_On:UInt,
    val Slip_Adjuster_Value: UInt,
    val Ride_Mode: UInt,
    val Throttle_Response: UInt
):PacketData()
