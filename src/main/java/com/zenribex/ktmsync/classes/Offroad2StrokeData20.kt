/*
 * PacketData record of two UInt and two Double fields, self-tagged by default.
 */
package com.zenribex.ktmsync.classes

data class Offroad2StrokeData20 (
    override val packetType: CCUPacketTypes = CCUPacketTypes.offroad2StrokeData20,
    val NE: UInt,
    val THM: Double,
    val ECU_IGAB: Double,
    val MAPSWMODE: UInt
) : PacketData()
