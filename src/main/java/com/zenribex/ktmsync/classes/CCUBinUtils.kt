/*
 * Turns one CCU packet payload, whose type the caller already knows, into a typed record.
 * decodePacket reads from the ByteBuffer's current position. Location, heart-rate and motion
 * payloads are read as whole-byte integers. Offroad and street-bike payloads are copied out and
 * split into bit fields by BitReader. Raw integers become doubles through fixed factors and
 * offsets. weekStart gives a week's start in Unix seconds.
 */
package com.zenribex.ktmsync.classes

import com.zenribex.litpromx.modules.lpmain.util.readSInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readSInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt8Value
import java.nio.ByteBuffer
import java.util.Date
import kotlin.math.sqrt

class CCUBinUtils {
    companion object {
        /**
         * Every branch consumes exactly packetType.packetLength bytes (fullLoc reads 1+4+4+4+4+2 =
         * 19, motion 7×2 = 14), so the buffer ends at the next packet. The result is typed Any,
         * and callers cast it by packetType.
         */
        fun decodePacket(packetType: CCUPacketTypes, byteBuffer: ByteBuffer, baseTime: Double): Any {
            return when (packetType) {
                CCUPacketTypes.fullLoc -> {
                    // Arguments are evaluated in order, so their order is the payload's byte
                    // order. Examples: timestamp raw 12345 gives baseTime + 123.45, latitude raw
                    // 475000000 gives 47.5, elevation raw 10000 gives 328.084, and speed raw 400
                    // gives sqrt = 20.0.
                    FullLoc(
                        CCUPacketTypes.fullLoc,
                        byteBuffer.readUInt8Value(),
                        byteBuffer.readSInt32Value().toDouble() / 1e7,
                        byteBuffer.readSInt32Value().toDouble() / 1e7,
                        byteBuffer.readSInt32Value().toDouble() / 100.0 * 3.28084,
                        baseTime + (byteBuffer.readUInt32Value()
                            .toDouble() / 100.0),
                        sqrt(byteBuffer.readUInt16Value().toInt().and(0xFFFF).toDouble())
                    )
                }

                CCUPacketTypes.shortLoc -> {
                    // Same layout as fullLoc without the count byte and time field, 14 bytes.
                    ShortLoc(
                        CCUPacketTypes.shortLoc,
                        byteBuffer.readSInt32Value().toDouble() / 1e7,
                        byteBuffer.readSInt32Value().toDouble() / 1e7,
                        byteBuffer.readSInt32Value().toDouble() / 100.0 * 3.28084,
                        sqrt(byteBuffer.readUInt16Value().toInt().and(0xFFFF).toDouble())
                    )
                }

                CCUPacketTypes.hrm -> {
                    HRM(CCUPacketTypes.hrm, byteBuffer.readUInt8Value())
                }

                CCUPacketTypes.motion -> {
                    // The first four signed values are divided by 16384 (raw 16384 gives 1.0). The
                    // last three are divided by 2048 (raw 4096 gives 2.0).
                    Motion(
                        CCUPacketTypes.motion,
                        byteBuffer.readSInt16Value().toDouble() / 16384.0,
                        byteBuffer.readSInt16Value().toDouble() / 16384.0,
                        byteBuffer.readSInt16Value().toDouble() / 16384.0,
                        byteBuffer.readSInt16Value().toDouble() / 16384.0,
                        byteBuffer.readSInt16Value().toDouble() / 2048.0,
                        byteBuffer.readSInt16Value().toDouble() / 2048.0,
                        byteBuffer.readSInt16Value().toDouble() / 2048.0,
                    )
                }

                CCUPacketTypes.offroad4StrokeData20 -> {
                    // Copying exactly packetLength bytes keeps BitReader inside this payload and
                    // moves the buffer past it. If fewer bytes remain, get throws
                    // BufferUnderflowException.
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // The fields use 15+8+3+9 = 35 of the 40 bits. The second is halved and then
                    // clamped, so raw 200 gives 100.0, which becomes 80.0.
                    return Offroad4StrokeData20(
                        CCUPacketTypes.offroad4StrokeData20,
                        bitReader.nextBits(15),
                        (bitReader.nextBits(8).toDouble() / 2.0).coerceIn(0.0, 80.0),
                        bitReader.nextBits(3),
                        bitReader.nextBits(9).toDouble() / 2.0
                    )
                }

                CCUPacketTypes.offroad4StrokeData1 -> {
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // 20 of the 24 bits are read. Raw 100 gives 50 + 30 = 80.0, raw 0 gives -40.0,
                    // and two 2-bit values follow.
                    Offroad4StrokeData1(
                        CCUPacketTypes.offroad4StrokeData1,
                        (bitReader.nextBits(8).toDouble() / 2.0) + 30.0,
                        (bitReader.nextBits(8).toDouble()) + (-40.0),
                        bitReader.nextBits(2),
                        bitReader.nextBits(2)
                    )
                }

                CCUPacketTypes.offroad2StrokeData20 -> {
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // 34 of the 40 bits are read. The third field is halved and then shifted, so
                    // raw 60 gives 0.0.
                    Offroad2StrokeData20(
                        CCUPacketTypes.offroad2StrokeData20,
                        bitReader.nextBits(16),
                        (bitReader.nextBits(8).toDouble() / 2.0).coerceIn(0.0, 80.0),
                        (bitReader.nextBits(8).toDouble() / 2.0) + -30.0,
                        bitReader.nextBits(2)
                    )
                }

                CCUPacketTypes.offroad2StrokeData1 -> {
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // Uses both bytes, scaled like the first two offroad4StrokeData1 fields.
                    Offroad2StrokeData1(
                        CCUPacketTypes.offroad2StrokeData1,
                        (bitReader.nextBits(8).toDouble() / 2.0) + 30.0,
                        (bitReader.nextBits(8).toDouble()) + (-40.0),
                    )
                }

                CCUPacketTypes.streetBikeData20 -> {
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // 68 of the 72 bits are read. Raw 255 gives 100.0, and the 13-bit fields reach
                    // at most 8191 × 0.05625 = 460.74375.
                    StreetBikeData20(
                        CCUPacketTypes.streetBikeData20,
                        (bitReader.nextBits(8)
                            .toDouble()) / 2.55,
                        (bitReader.nextBits(13)
                            .toDouble()) * 0.05625,
                        (bitReader.nextBits(13)
                            .toDouble()) * 0.05625,
                        (bitReader.nextBits(12)
                            .toDouble()) * 0.1,
                        bitReader.nextBits(1),
                        bitReader.nextBits(1),
                        bitReader.nextBits(4),
                        bitReader.nextBits(16)
                    )
                }

                CCUPacketTypes.streetBikeData1 -> {
                    val bytes = ByteArray(packetType.packetLength.toInt())
                    byteBuffer.get(bytes, 0, packetType.packetLength.toInt())
                    val bitReader = BitReader(bytes)
                    // Only the first 40 of the 120 bits are read. The first field spans -50.0 to
                    // 154.7, and raw 500 gives 0.0.
                    StreetBikeData1(
                        CCUPacketTypes.streetBikeData1,
                        -50 + bitReader.nextBits(11).toDouble() * 0.1,
                        bitReader.nextBits(16).toDouble() * 0.1,
                        bitReader.nextBits(2),
                        bitReader.nextBits(1),
                        bitReader.nextBits(4),
                        bitReader.nextBits(3),
                        bitReader.nextBits(3)
                    )
                }
            }
        }

        // 315964800000 is the GPS epoch (1980-01-06) in Unix milliseconds.
        fun weekStart(week: UShort, leapSeconds: UByte): Double {
            val msPerSecond = 1000.0
            // Runs in Double. Week 1 with 18 leap seconds gives 315964800000 + 604800000 - 18000 =
            // 316569582000 ms.
            val unixMs = 315964800000L + 604800.0 * week.toInt() * msPerSecond - leapSeconds.toInt() * msPerSecond
            // Integer division truncates to whole seconds, here 316569582.
            return (Date(unixMs.toLong()).time / 1000L).toDouble()
        }
    }
}
