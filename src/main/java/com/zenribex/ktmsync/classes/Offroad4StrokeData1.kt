/*
 * PacketData record whose packetType defaults to its own tag; only TW may be null.
 */
package com.zenribex.ktmsync.classes

data class Offroad4StrokeData1 (
    override val packetType: CCUPacketTypes = CCUPacketTypes.offroad4StrokeData1,
    val PA: Double,
    val TW: Double?,
    val TRCMODE: UInt,
    val MAPSWMODE: UInt
) : PacketData()
