package com.zenribex.ktmsync.classes

//Engine speed, gear position, lean angle, GasGrip Position

data class StreetBikeData20(
    override val packetType: CCUPacketTypes = CCUPacketTypes.streetBikeData20,
    val Gasgrip_Position: Double,
    val Wheelspeed_Front: Double,
    val Wheelspeed_Rear: Double,
    val Lean_Angle: Double,
    val Brake_front_active:UInt,
    val Brake_rear_active:UInt,
    val Gear_Position: UInt,
    val Engine_Speed:UInt
): PacketData()
