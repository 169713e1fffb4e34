/*
 * Immutable PacketData holding two Doubles; packetType defaults to the matching tag.
 */
package com.zenribex.ktmsync.classes

data class Offroad2StrokeData1 (
    override val packetType: CCUPacketTypes = CCUPacketTypes.offroad2StrokeData1,
    val PA: Double,
    val TW: Double
) : PacketData()
