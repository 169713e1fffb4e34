/*
 * PacketData record of two UInt and two Double fields, tagged by default.
 */
package com.zenribex.ktmsync.classes

data class Offroad4StrokeData20 (
    override val packetType: CCUPacketTypes = CCUPacketTypes.offroad4StrokeData20,
    val NE: UInt,
    val THM: Double,
    val GEARP: UInt,
    val TW: Double
) : PacketData()
