/*
 * PacketData record of four Doubles lat, lon, ele and speed, self-tagged by default.
 */
package com.zenribex.ktmsync.classes

data class ShortLoc (
    override val packetType: CCUPacketTypes = CCUPacketTypes.shortLoc,
    val lat: Double,
    val lon: Double,
    val ele: Double,
    val speed: Double
) : PacketData()
