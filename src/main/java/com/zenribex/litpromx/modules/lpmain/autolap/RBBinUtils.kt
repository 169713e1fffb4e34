/*
 * Turns binary packets from a Racebox device into small mutable data classes, and summarises a
 * finished data download. decodeRBHeader finds the packet type and payload length from the start
 * of the raw bytes. Each decodeRB… function then reads its fields one after another from the
 * buffer's current position, so the order of reads and skips is the packet layout, and each call
 * moves the buffer forward. The enum's raw byte values link header and ACK bytes to packet types,
 * and unknown type bytes make fromRawValue return null.
 */
package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.session.RaceboxDeviceType
import com.zenribex.litpromx.modules.lpmain.util.advanced
import com.zenribex.litpromx.modules.lpmain.util.readSInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readSInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readSInt8Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt16Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt32Value
import com.zenribex.litpromx.modules.lpmain.util.readUInt8Value

import timber.log.Timber

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.sqrt

/**
 * Has no state of its own; the nested types and the companion functions do all the work.
 */
class RBBinUtils {

    /**
     * The default pktType is NONE, because raw value 0 maps to NONE.
     */
    data class RBACKNACK(
        var pktType: RBPacketTypes = RBPacketTypes.fromRawValue(0u)!!
    )

    data class AccelStats(
        var std: UInt? = null,
        var numOutliers: UInt? = null
    )

    /**
     * rawValue is the packet-type byte as it appears in headers and ACK payloads.
     */
    enum class RBPacketTypes(val rawValue: UByte) {
        NONE(0x0u),
        RB_LIVE_DATA(0x1u),
        RB_RECORDING_STATUS(0x22u),
        RB_RECORDIING_CONFIG(0x25u),
        RB_BEGIN_DOWNLOAD(0x23u),
        RB_DUMP_DATA(0x21u),
        RB_RECORDING_STATE_CHANGE(0x26u),
        RB_ERASING_DATA_PROGRESS(0x24u),
        RB_ACK(0x2u),
        RB_NACK(0x3u),
        RB_UBLOX(0x99u);

        companion object {
            /**
             * Does a linear search of the entries and returns null for a byte that no entry uses.
             * Callers in this class add !!, so an unknown byte throws there.
             */
            fun fromRawValue(value: UByte): RBPacketTypes? {
                return values().find { it.rawValue == value }
            }

            /**
             * Masks each signed byte to 0..255 before formatting, so byte -1 prints as "ff" and
             * not as a negative value.
             */
            fun ByteArray.toHexString(): String {
                return joinToString("") { "%02x".format(it.toInt() and 0xFF) }
            }
        }

        fun getPacketName(): String {
            return when (this) {
                NONE -> "NONE"
                RB_LIVE_DATA -> "RBLiveData"
                RB_RECORDING_STATUS -> "RBRecordingStatus"
                RB_RECORDIING_CONFIG -> "RBRecordingConfig"
                RB_BEGIN_DOWNLOAD -> "RBBeginDownload"
                RB_DUMP_DATA -> "RBDumpData"
                RB_RECORDING_STATE_CHANGE -> "RBRecordingStateChange"
                RB_ERASING_DATA_PROGRESS -> "RBErasingDataProgress"
                RB_ACK -> "RBACK"
                RB_NACK -> "RBNACK"
                RB_UBLOX -> "RBUBLOX"
            }
        }

        /**
         * Gives the fixed payload size for each type, for example 80 for live and dump data, 12
         * for status, config and state change, and 2 for ACK/NACK.
         */
        fun getPacketLength(): UShort {
            return when (this) {
                NONE -> 0
                RB_LIVE_DATA, RB_DUMP_DATA -> 80
                RB_RECORDING_STATUS, RB_RECORDIING_CONFIG, RB_RECORDING_STATE_CHANGE -> 12
                RB_BEGIN_DOWNLOAD -> 0
                RB_ERASING_DATA_PROGRESS -> 0x1
                RB_ACK, RB_NACK -> 0x2
                RB_UBLOX -> 0
            }.toUShort()
        }
    }

    data class RBBeginDownload(
        var numReadingsToSync: UInt = 0u
    )

    data class RBStateChange(
        var recordingState: UInt = 0u,
        var recordingStatus: String = "STOPPED",
        var curSampleRate: UInt = 0u
    )

    data class RBErasingDataProgress(
        var progress: UInt = 0u
    )

    data class RBRecordingStatus(
        var isRecording: Boolean = false,
        var memoryLevelPct: UInt = 0u,
        var securityEnabled: Boolean = false,
        var storageIsLocked: Boolean = false,
        var reserved: UInt = 0u,
        var numReadingsSaved: UInt = 0u,
        var numReadingsLimit: UInt = 0u
    )

    data class RBHeader(
        var pktType: RBPacketTypes = RBPacketTypes.fromRawValue(0u)!!,
        var pktLen: UShort = 0u
    )

    data class RBLocationMessage(
        var timestamp: Double = 0.0,
        var validity: UInt = 0u,
        var isRecordingReady: Boolean = false,
        var SIV: UInt = 0u,
        var fix: UInt = 0u,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var ele: Double = 0.0,
        var speed: Float = 0.0f,
        var batt: Int = 0,
        var isCharging: Boolean = false,
        var amag: Float = 0.0f
    )



    companion object {
        /**
         * rideDur uses the units of BKReading.ts, while the sync duration is in milliseconds. The
         * result holds the byte count, the duration, a finished flag and a throughput figure.
         */
        fun calculateSyncFinishedStats(
            firstReading: BKReading,
            lastReading: BKReading,
            syncDescriptor: BKBinUtils.BKSyncFileDescriptor2
        ): BKBinUtils.BKSyncFinished {
            val rideDur = lastReading.ts - firstReading.ts

            // syncDescriptor.ts is scaled by 1000 to match the millisecond clock of Date().time,
            // so a sync begun 2 s ago gives 2,000. A null ts or fileSize throws.
            val rawSyncDur =
                (Date().time.toDouble() - syncDescriptor.ts!! * 1000.0)

            val syncFinished = BKBinUtils.BKSyncFinished(
                bytesSent = syncDescriptor.fileSize!!,
                syncDur = rawSyncDur.toUInt(),
                finished = 1u,
                syncDescriptor = syncDescriptor
            )
            // Bytes per millisecond is the same as kilobytes per second, so 200,000 bytes in 4,000
            // ms gives 50.0. A syncDur of 0 gives Infinity, or NaN if no bytes were sent.
            syncFinished.kBps = syncFinished.bytesSent.toDouble() / syncFinished.syncDur.toDouble()

            // The sync duration is cut down to whole seconds before the ratio is taken, so 4,999
            // ms counts as 4.
            syncFinished.syncToRideTimeRatio = BKBinUtils.syncToRideTimeRatio(
                (syncFinished.syncDur.toDouble() / 1000f).toInt(),
                rideDur.toInt()
            )
            Timber.d(
                "APP_RBBLE: sync Finished " + String.format(
                    "%.2f",
                    syncFinished.kBps
                ) + "kBps totalSyncTime:" + String.format(
                    "%.2f",
                    syncFinished.syncDur.toFloat() / 1000.0
                ) + "secs totalLoggingTime:" + String.format(
                    "%.2f",
                    rideDur.toFloat()
                ) + "secs syncToRideRatio is " + syncFinished.syncToRideTimeRatio
            )
            return syncFinished
        }

        // Function to calculate ACK NACK pkt type from bytes
        fun decodeRBACKNACKPacket(pktData: ByteBuffer): RBACKNACK {
            val ackNack = RBACKNACK()

            val ubloxSync1 = pktData.readUInt8Value()
            if (ubloxSync1 == 0xFFu.toUByte()) {
                // The following byte contains the rawValue of the acknowledged packet type
                val packetTypeByte = pktData.readUInt8Value()
                ackNack.pktType = RBPacketTypes.fromRawValue(packetTypeByte)!!
            } else {
                // Anything else is reported as a ublox packet
                ackNack.pktType = RBPacketTypes.fromRawValue(0x99u)!!
            }
            return ackNack
        }

        /**
         * Every calendar field down to milliseconds is set, so nothing from the current time stays
         * in the result. nano is cut down to milliseconds, so 500,000,000 adds 0.5 s to the epoch
         * seconds returned.
         */
        private fun createRBDate(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            nano: Int
        ): Double {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1) // Calendar.MONTH is zero-based
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, nano / 1_000_000)
            val date = calendar.time
            return date.time.toDouble() / 1000.0 // Convert to seconds
        }

        /**
         * The payload is one unsigned 32-bit count.
         */
        fun decodeRBBeginDownloadingPacket(pktData: ByteBuffer): RBBeginDownload {
            return RBBeginDownload(numReadingsToSync = pktData.readUInt32Value())
        }

        /**
         * The payload is one unsigned byte.
         */
        fun decodeRBErasingDataProgressPacket(pktData: ByteBuffer): RBErasingDataProgress {
            return RBErasingDataProgress(progress = pktData.readUInt8Value().toUInt())
        }

        /**
         * Byte 0 is the state, byte 1 is skipped and byte 2 is the sample rate. A state above 2
         * gets the placeholder status string.
         */
        fun decodeRBStateChangePacket(pktData: ByteBuffer): RBStateChange {
            // Parse message
            val stateChangePacket = RBStateChange(
                recordingState = pktData.readUInt8Value().toUInt()
            )
            // The default "STOPPED" is always replaced here, based on the byte that was read.
            stateChangePacket.recordingStatus = when (stateChangePacket.recordingState) {
                0u -> "STOPPED"
                1u -> "RECORDING"
                2u -> "PAUSED"
                else -> "HUH????"
            }
            pktData.advanced(1)
            stateChangePacket.curSampleRate = pktData.readUInt8Value().toUInt()
            return stateChangePacket
        }

        /**
         * Wraps the whole array, so reading starts at byte 0 in little-endian order. For example,
         * B5 62 FF 01 50 00 gives RB_LIVE_DATA with pktLen 80. The class byte (FF here) is only
         * checked for the value 5.
         */
        fun decodeRBHeader(data: ByteArray): RBHeader {
            val header = RBHeader()

            val pktData = ByteBuffer.wrap(data)
            pktData.order(ByteOrder.LITTLE_ENDIAN)

            val sync1 = pktData.readUInt8Value().toInt()
            val sync2 = pktData.readUInt8Value().toInt()

            if (sync1 == 0xB5 && sync2 == 0x62) {
                val cls = pktData.readUInt8Value()
                // Class 5 is read as a ublox packet. Its ID byte is read and discarded so that the
                // length is read from the same offset as in other packets.
                if (cls == 0x5.toUByte()) { // Acknowledgement
                    pktData.readUInt8Value()
                    header.pktType = RBPacketTypes.RB_UBLOX
                } else {
                    val typeValue = pktData.readUInt8Value()
                    // An unknown type byte throws here, because fromRawValue returns null.
                    header.pktType = RBPacketTypes.fromRawValue(typeValue)!!
                }
                val packetLen = header.pktType.getPacketLength()
                header.pktLen = pktData.readUInt16Value()

            } else {
                Timber.d("RBBLE:: failed decoding header with bytes: " + with(RBPacketTypes) { data.toHexString() })
                // Raw value 0 is NONE, so both branches give NONE, and pktLen stays 0.
                header.pktType = RBPacketTypes.fromRawValue(0u) ?: RBPacketTypes.NONE
            }
            return header
        }

        /**
         * Masking and then subtracting 2^32 brings back the signed value, so raw 0xFFFFFFFF
         * becomes -1. The result is divided by 1e7, so 473977418 gives 47.3977418.
         */
        private fun readSInt32CoordinateValue(buffer: ByteBuffer): Double {
            var unsigned = buffer.readSInt32Value().toLong() and 0xFFFFFFFFL
            if (unsigned > Int.MAX_VALUE) {
                unsigned -= 4294967296L // Convert back to a signed 32-bit value
            }
            val correctedVal = unsigned.toDouble()
            return correctedVal / 1e7
        }

        /**
         * Offsets are counted from the buffer position on entry. The date fields are at 4–10,
         * validity at 11, nanoseconds at 16, fix at 20, satellites at 23, longitude at 24,
         * latitude at 28, elevation at 32, speed at 48, the battery byte at 67 and acceleration at
         * 68–73. Nothing after byte 73 is read.
         */
        fun decodeRBLocationMessage(buffer: ByteBuffer, rbDeviceType: RaceboxDeviceType): RBLocationMessage {
            // Parse message
            val locationMessage = RBLocationMessage()
            buffer.advanced(4)
            val year = buffer.readSInt16Value()
            val month = buffer.readSInt8Value()
            val day = buffer.readSInt8Value()
            val hour = buffer.readSInt8Value()
            val minute = buffer.readSInt8Value()
            val second = buffer.readSInt8Value()
            locationMessage.validity = buffer.readUInt8Value().toUInt()
            buffer.advanced(4)
            locationMessage.timestamp =
                createRBDate(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), second.toInt(), buffer.readSInt32Value())
            locationMessage.fix = buffer.readUInt8Value().toUInt()
            buffer.advanced(2)
            locationMessage.SIV = buffer.readUInt8Value().toUInt()
            // Longitude comes before latitude in the packet, so swapping these two reads would
            // swap the coordinates.
            locationMessage.lon = readSInt32CoordinateValue(buffer)
            locationMessage.lat = readSInt32CoordinateValue(buffer)
            // The signed value is scaled by 1/1000 into a Double, so 123456 gives 123.456.
            locationMessage.ele = buffer.readSInt32Value().toDouble() / 1000.0f
            buffer.advanced(12)
            // The unsigned raw value is scaled by 0.001, so 25000 gives 25.0.
            locationMessage.speed = buffer.readUInt32Value().toDouble().toFloat() * 0.001f
            buffer.advanced(15)
            // For the MICRO device only the battery level is parsed; otherwise the top bit is the charging flag.
            val associatedData = buffer.readSInt8Value()
            if(rbDeviceType == RaceboxDeviceType.MICRO) {
                locationMessage.batt = associatedData.toInt()
            } else {
                // Sign extension keeps the low 8 bits, so byte 0x85 gives isCharging true and batt
                // 5. For MICRO the same byte would give batt -123.
                locationMessage.isCharging = (associatedData.toInt() and 0b10000000) != 0
                locationMessage.batt = associatedData.toInt() and 0b01111111
            }
            // Each axis is a signed 16-bit value divided by 1000. Raw values 0, 0 and 1000 give an
            // amag of 1.0.
            val accelX = buffer.readSInt16Value() / 1000f
            val accelY = buffer.readSInt16Value() / 1000f
            val accelZ = buffer.readSInt16Value() / 1000f
            locationMessage.amag = sqrt(accelX*accelX + accelY*accelY + accelZ*accelZ)

            // All three conditions must hold: at least 4 satellites, fix type 3, and the low three
            // validity bits set. For example, SIV 4, fix 3 and validity 0x37 give true, while SIV
            // 3 gives false.
            locationMessage.isRecordingReady = if (locationMessage.SIV > 3u &&
                locationMessage.fix == 3u &&
                (locationMessage.validity and 0b111u) == 0b111u) {
                true
            } else {
                false
            }
            return locationMessage
        }

        /**
         * Reads 12 bytes in total, which matches the status length in getPacketLength. The flags
         * byte holds security in bit 0 and the storage lock in bit 1. It is followed by a reserved
         * byte and two unsigned 32-bit counts.
         */
        fun decodeRBRecordingStatusPacket(pktData: ByteBuffer): RBRecordingStatus {
            // Parse message
            val recordingStatus = RBRecordingStatus(
                isRecording = pktData.readUInt8Value().toUInt() == 1u,
                memoryLevelPct = pktData.readUInt8Value().toUInt()
            )
            val securityByte = pktData.readUInt8Value().toUInt()
            recordingStatus.securityEnabled = (securityByte and 0b1u) == 0b1u
            recordingStatus.storageIsLocked = (securityByte and 0b10u) == 0b10u
            recordingStatus.reserved = pktData.readUInt8Value().toUInt()
            recordingStatus.numReadingsSaved = pktData.readUInt32Value()
            recordingStatus.numReadingsLimit = pktData.readUInt32Value()
            return recordingStatus
        }
    }
}
