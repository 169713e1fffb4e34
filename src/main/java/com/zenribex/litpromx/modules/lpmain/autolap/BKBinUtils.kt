/*
 * Decodes binary packets into readings, timestamps, sync file descriptors, location and speed
 * records, and sync-finished summaries. Each decoder reads fixed fields in sequence from the
 * buffer's current position, so the caller must position the buffer at the start of the packet
 * body. Readings carry no time of their own: decodeReadingPacket takes the last decoded
 * BKTimestamp, adds 0.05 to its ts, and copies its batt and SIV. decodeFileDescriptorPacket chains
 * a firmware string, a file size, a timestamp and a first BK_READING_2. getBKPacketType maps a
 * type byte to a BKPacketTypes entry, whose packetLength gives that type's fixed size.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.util.advanced
import com.zenribex.litpromx.modules.lpmain.util.readSInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readSInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt64Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt8Value
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable

class BKBinUtils {
    data class AccelStats(

        var std: UInt?, // Standard deviation
        var numOutliers: UInt?, // Number of outliers
    )

    data class BKLocationAndSpeed(

        var fixStage: UInt?,
        var speedMM: Int?, // Speed in mm/s
        var speedEstMM: UInt?,
        var accelStats: AccelStats,
        var lat: Double?,
        var lon: Double?,
        var SIV: UInt?,
        var ts: Double?,
    ) {
        /**
         * All fields start null, with an empty AccelStats, so decodeLocationAndSpeedPacket can
         * fill every field inside apply.
         */
        constructor() : this(null, null, null, AccelStats(null, null), null, null, null, null)
    }

    @Serializable
    data class BKSyncFileDescriptor2(
        var fwVer: String? = null,
        var fileSize: UInt? = null,
        var ts: Double? = null,
        var firstReading: BKReading? = null,
        var bytesSyncedSoFar: UInt? = 0U,
        var stage: UInt? = 0U, // Sync stage
        var syncErrorTC1: UInt? = 0U,
        var syncErrorTC2: UInt? = 0U,
        var tsErrors: UInt? = 0U, // Number of timestamp errors
    )

    data class BKTimestamp(
        var ts: Double? = null,
        var SIV: UInt? = null,
        var batt: UInt? = null,
    )

    /**
     * The default syncDescriptor is built separately for each instance, with ts set to the current
     * time in seconds as a fraction, from milliseconds divided by 1000.0.
     */
    @Serializable
    data class BKSyncFinished(
        var bytesSent: UInt = 0U,
        var syncDur: UInt = 0U, // Sync duration in milliseconds
        var finished: UInt = 0U,
        var kBps: Double = 0.0,
        var syncToRideTimeRatio: String = "",
        var syncDescriptor: BKSyncFileDescriptor2? = BKSyncFileDescriptor2(ts = System.currentTimeMillis() / 1000.0)
    )

    enum class BKPacketTypes(val rawValue: UByte) {
        NONE(0U),
        BK_READING_2(0xB1U),
        BK_READING_3(0xC1U),
        BK_TIMESTAMP(0xA2U),
        BK_SYNC_FILE_DESCRIPTOR_2(0xB3U),
        BK_SYNC_FINISHED(0xA4U);

        /**
         * NONE has length 0. The 15 bytes of BK_READING_3 are one more than the 14 of
         * BK_READING_2, which matches the extra BPM byte that decodeReadingPacket reads only for
         * type 3.
         */
        val packetLength: UByte
            get() = when (this) {
                NONE -> 0U
                BK_READING_2 -> 14U
                BK_READING_3 -> 15U
                BK_TIMESTAMP -> 10U
                BK_SYNC_FILE_DESCRIPTOR_2 -> 37U
                BK_SYNC_FINISHED -> 9U
            }

        val packetName: String
            get() = when (this) {
                NONE -> "NONE"
                BK_READING_2 -> "BKReading2"
                BK_READING_3 -> "BKReading3"
                BK_TIMESTAMP -> "BKTimestamp"
                BK_SYNC_FILE_DESCRIPTOR_2 -> "BKSyncFileDescriptor2"
                BK_SYNC_FINISHED -> "BKSyncFinished"
            }
    }

    companion object {

        /**
         * The slice shares content with the buffer and starts at its current position. The loop
         * counts bytes up to the first zero, or to the end of the buffer. For bytes '1', '.', '2',
         * 0, the length is 3, the result is "1.2", and the buffer moves on by 4.
         */
        private fun readFWVerValue(buffer: ByteBuffer): String {
            val fwVerStart: ByteBuffer = buffer.slice()
            var fwVerLen = 0
            while (buffer.hasRemaining() && buffer.get(buffer.position()) != 0.toByte()) {
                buffer.get()
                fwVerLen++
            }
            fwVerStart.limit(fwVerLen)
            buffer.advanced(1) // Just advance past the terminating zero
            return StandardCharsets.UTF_8.decode(fwVerStart).toString()
        }

        /**
         * The fields are read in this order: firmware string, 32-bit file size, one skipped byte,
         * a timestamp block, one more skipped byte, then a type 2 reading whose BPM is fixed at 0.
         */
        fun decodeFileDescriptorPacket(byteBuffer: ByteBuffer): BKSyncFileDescriptor2 {
            val syncFileDescriptorPacket: BKSyncFileDescriptor2 = BKSyncFileDescriptor2().apply {
                fwVer = readFWVerValue(byteBuffer)
                fileSize = byteBuffer.readUInt32Value()
                byteBuffer.advanced(1)
            }
            val firstTimestamp: BKTimestamp = decodeTimestampPacket(byteBuffer)
            syncFileDescriptorPacket.apply {
                // The !! does not throw, because decodeTimestampPacket always sets ts from the
                // value it reads.
                ts = firstTimestamp.ts!!
                byteBuffer.advanced(1) // Skip one byte before the reading
                firstReading = decodeReadingPacket(
                    BKPacketTypes.BK_READING_2,
                    0U,
                    firstTimestamp,
                    byteBuffer
                )
                bytesSyncedSoFar = 0U // Not read from the packet
                stage = 0U // Not read from the packet
            }

            return syncFileDescriptorPacket
        }

        fun decodeLocationAndSpeedPacket(byteBuffer: ByteBuffer): BKLocationAndSpeed {
            return BKLocationAndSpeed()
                .apply {
                    fixStage = byteBuffer.readUInt8Value().toUInt()
                    speedMM = byteBuffer.readSInt32Value()
                    speedEstMM = byteBuffer.readUInt32Value()
                    accelStats.std = byteBuffer.readUInt16Value().toUInt()
                    accelStats.numOutliers = byteBuffer.readUInt16Value().toUInt()
                    lat = byteBuffer.readSInt32CoordinateValue()
                    lon = byteBuffer.readSInt32CoordinateValue()
                    SIV = byteBuffer.readUInt8Value().toUInt()
                    ts = byteBuffer.readUInt64DateValue()
                }
        }


        /**
         * The raw values are scaled as follows: amag is divided by 2048 (raw 4096 gives 2.0), ele
         * by 10, speed by 100, and coordinates by 1e7.
         */
        fun decodeReadingPacket(
            packetType: BKPacketTypes,
            numAccelNoiseperSecond: UInt,
            lastTs: BKTimestamp,
            byteBuffer: ByteBuffer
        ): BKReading {
            return BKReading(
                amag = byteBuffer.readUInt16Value().toFloat() / 2048.0f,
                lat = byteBuffer.readSInt32CoordinateValue(),
                lon = byteBuffer.readSInt32CoordinateValue(),
                ele = byteBuffer.readSInt16Value() / 10.0,
                speed = byteBuffer.readSInt16Value() / 100.0f,
                BPM = when (packetType) {
                    // Only type 3 packets hold a BPM byte. Other types use the value the caller
                    // passes in.
                    BKPacketTypes.BK_READING_3 -> byteBuffer.readUInt8Value().toUInt()
                    else -> numAccelNoiseperSecond
                },
                ts = lastTs.ts!! + 0.05,
                batt = lastTs.batt!!,
                SIV = lastTs.SIV!!
            )
        }

        /**
         * fileSize is passed to syncToRideTimeRatio as the ride seconds.
         */
        fun decodeSyncFinishedPacket(fileSize: Double, byteBuffer: ByteBuffer): BKSyncFinished {
            return BKSyncFinished().apply {
                bytesSent = byteBuffer.readUInt32Value()
                syncDur = byteBuffer.readUInt32Value()
                finished = byteBuffer.readUInt8Value().toUInt()

                // Bytes divided by milliseconds gives kilobytes per second. For example, 50000
                // bytes over 10000 ms gives 5.0. A syncDur of 0 gives Infinity or NaN.
                kBps = (bytesSent.toDouble() / syncDur.toDouble())
                syncToRideTimeRatio = syncToRideTimeRatio((syncDur.toDouble() / 1000.0).toInt(), fileSize.toInt())
            }
        }

        /**
         * The 64-bit time is read first, then batt, then SIV, because Kotlin evaluates named
         * arguments in the order they are written.
         */
        fun decodeTimestampPacket(byteBuffer: ByteBuffer): BKTimestamp {
            return byteBuffer.readUInt64DateValue().let { ts: Double ->
                BKTimestamp(
                    ts,
                    batt = byteBuffer.readUInt8Value().toUInt(),
                    SIV = byteBuffer.readUInt8Value().toUInt()
                )
            }
        }

        /**
         * The signed raw value is divided by 1e7, so 515000000 becomes 51.5.
         */
        private fun ByteBuffer.readSInt32CoordinateValue(): Double {
            val value = readSInt32Value().toLong()
            val signedValue = if (value > Int.MAX_VALUE) value - 4294967296L else value
            return signedValue.toDouble() / 1e7
        }

        /**
         * The value is in hundredths, so a raw 12345 gives 123.45.
         */
        private fun ByteBuffer.readUInt64DateValue(): Double {
            return readUInt64Value().toDouble() / 100.0
        }

        fun getBKPacketType(value: Byte): BKPacketTypes {
            // A byte that matches no entry makes find return null, and the !! then throws a
            // NullPointerException.
            return BKPacketTypes.values().find { it.rawValue == value.toUByte() }!!
        }

        fun syncToRideTimeRatio(syncSeconds: Int, rideSeconds: Int): String{
            // Dividing ride seconds by sync seconds gives the ratio, to one decimal place. A ride
            // of 3600 s synced in 60 s gives "1:60.0".
            return String.format("1:%.1f", rideSeconds.toDouble() / syncSeconds.toDouble())
        }
    }
}
