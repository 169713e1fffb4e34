package com.zenribex.ktmsync.classes

/**
 * Subclasses must report their packet type and may never return null.
 */
abstract class PacketData {
    abstract val packetType: CCUPacketTypes
}
