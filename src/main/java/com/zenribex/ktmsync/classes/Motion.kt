/*
 * Holds a decoded motion packet's seven scaled values, in decodePacket's read order.
 */
package com.zenribex.ktmsync.classes

data class Motion(
    override val packetType: CCUPacketTypes = CCUPacketTypes.motion,
    val qw: Double,
    val qx: Double,
    val qy: Double,
    val qz: Double,
    val ax: Double,
    val ay: Double,
    val az: Double
) : PacketData() {

}
