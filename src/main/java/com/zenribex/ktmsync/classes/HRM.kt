/*
 * Holds one decoded hrm packet's single unsigned byte value.
 */
package com.zenribex.ktmsync.classes

data class HRM(
    override val packetType: CCUPacketTypes = CCUPacketTypes.hrm,
    val bpm: UByte
) : PacketData()
