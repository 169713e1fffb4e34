/*
 * Maps each packet tag byte to a packet kind and gives the payload length decodePacket consumes
 * for it. Tags are signed Bytes, so values above 127 are written negative.
 */
package com.zenribex.ktmsync.classes

enum class CCUPacketTypes(val byte: Byte) {
    fullLoc(-86),
    shortLoc(68),
    hrm(-69),
    motion(85),
    offroad4StrokeData20(-31),
    offroad4StrokeData1(-30),
    offroad2StrokeData20(-15),
    offroad2StrokeData1(-14),
    streetBikeData20(-47),
    streetBikeData1(-46);

    companion object {
        /**
         * Linear search over entries; an unmatched byte throws TypeNotPresentException.
         */
        fun getTypeFromByte(byte: Byte): CCUPacketTypes {
            entries.forEach {
                if (it.byte == byte) return it
            }
            throw TypeNotPresentException("PacketType", null)
        }
    }

    val packetLength: Byte
        get() {
            return when (this) {
                fullLoc -> 19
                shortLoc -> 14
                hrm -> 1
                motion -> 14
                offroad4StrokeData20 -> 5
                offroad4StrokeData1 -> 3
                offroad2StrokeData20 -> 5
                offroad2StrokeData1 -> 2
                streetBikeData20 -> 9
                streetBikeData1 -> 15
            }
        }
}
