/*
 * Encodes turn-by-turn navigation state into byte payloads, with one builder per characteristic.
 * Each builder wraps its payload through framedDataValue into a Value that holds both the framed
 * and the raw bytes. Most payloads begin with a visibility byte, which is full when navigation is
 * active and the field is present and invisible otherwise. The field's UTF-8 text follows, cut to
 * a fixed character count. Icons become one-byte codes through the two lookup tables. The builders
 * read only the state passed in, so they can be called in any order.
 */
package com.veldanix.mobsdk.bccu.tbt

import com.veldanix.mob.services.tbt.icon.NotificationIcon
import com.veldanix.mobsdk.bccu.frame
import com.veldanix.mobsdk.services.TbtService
import com.veldanix.mobsdk.services.TbtService.TurnIcon
import okio.ByteString.Companion.encodeUtf8

/**
 * Right-hand roundabout sections 1 to 16 take codes 0x1a to 0x29, and left-hand sections take 0x2a
 * to 0x39. An icon missing from this map is sent as invisible.
 */
private val turnIconToCode = mapOf(
    TurnIcon.UNDEFINED to 0x01,
    TurnIcon.GO_STRAIGHT to 0x02,
    TurnIcon.UTURN_RIGHT to 0x03,
    TurnIcon.UTURN_LEFT to 0x04,
    TurnIcon.KEEP_RIGHT to 0x05,
    TurnIcon.LIGHT_RIGHT to 0x06,
    TurnIcon.QUITE_RIGHT to 0x07,
    TurnIcon.HEAVY_RIGHT to 0x08,
    TurnIcon.KEEP_MIDDLE to 0x09,
    TurnIcon.KEEP_LEFT to 0x0a,
    TurnIcon.LIGHT_LEFT to 0x0b,
    TurnIcon.QUITE_LEFT to 0x0c,
    TurnIcon.HEAVY_LEFT to 0x0d,
    TurnIcon.ENTER_HIGHWAY_RIGHT_LANE to 0x0e,
    TurnIcon.ENTER_HIGHWAY_LEFT_LANE to 0x0f,
    TurnIcon.LEAVE_HIGHWAY_RIGHT_LANE to 0x10,
    TurnIcon.LEAVE_HIGHWAY_LEFT_LANE to 0x11,
    TurnIcon.HIGHWAY_KEEP_RIGHT to 0x12,
    TurnIcon.HIGHWAY_KEEP_LEFT to 0x13,
    TurnIcon.START to 0x14,
    TurnIcon.END to 0x15,
    TurnIcon.FERRY to 0x16,
    TurnIcon.PASS_STATION to 0x17,
    TurnIcon.HEAD_TO to 0x18,
    TurnIcon.CHANGE_LINE to 0x19,

    TurnIcon.RAB_SECT_1_RH to 0x1a,
    TurnIcon.RAB_SECT_2_RH to 0x1b,
    TurnIcon.RAB_SECT_3_RH to 0x1c,
    TurnIcon.RAB_SECT_4_RH to 0x1d,
    TurnIcon.RAB_SECT_5_RH to 0x1e,
    TurnIcon.RAB_SECT_6_RH to 0x1f,
    TurnIcon.RAB_SECT_7_RH to 0x20,
    TurnIcon.RAB_SECT_8_RH to 0x21,
    TurnIcon.RAB_SECT_9_RH to 0x22,
    TurnIcon.RAB_SECT_10_RH to 0x23,
    TurnIcon.RAB_SECT_11_RH to 0x24,
    TurnIcon.RAB_SECT_12_RH to 0x25,
    TurnIcon.RAB_SECT_13_RH to 0x26,
    TurnIcon.RAB_SECT_14_RH to 0x27,
    TurnIcon.RAB_SECT_15_RH to 0x28,
    TurnIcon.RAB_SECT_16_RH to 0x29,

    TurnIcon.RAB_SECT_1_LH to 0x2a,
    TurnIcon.RAB_SECT_2_LH to 0x2b,
    TurnIcon.RAB_SECT_3_LH to 0x2c,
    TurnIcon.RAB_SECT_4_LH to 0x2d,
    TurnIcon.RAB_SECT_5_LH to 0x2e,
    TurnIcon.RAB_SECT_6_LH to 0x2f,
    TurnIcon.RAB_SECT_7_LH to 0x30,
    TurnIcon.RAB_SECT_8_LH to 0x31,
    TurnIcon.RAB_SECT_9_LH to 0x32,
    TurnIcon.RAB_SECT_10_LH to 0x33,
    TurnIcon.RAB_SECT_11_LH to 0x34,
    TurnIcon.RAB_SECT_12_LH to 0x35,
    TurnIcon.RAB_SECT_13_LH to 0x36,
    TurnIcon.RAB_SECT_14_LH to 0x37,
    TurnIcon.RAB_SECT_15_LH to 0x38,
    TurnIcon.RAB_SECT_16_LH to 0x39
)

/**
 * Only the rerouting entry is read, by notificationTextCharacteristicValue.
 */
private val notificationIconToCode = mapOf(
    NotificationIcon.NOTIFICATION_REROUTING to 0x01,
    NotificationIcon.NOTIFICATION_WAYPOINT to 0x02
)

object TbtCharacteristicFormatUtils {
    private val visibilityCodeInvisible = 0x00.toByte()
    private val visibilityCodeHalf = 0x01.toByte()
    private val visibilityCodeFull = 0x02.toByte()

    // Never yields the half code. Callers check whether the field is present before using this
    // value.
    private fun visibility(state: TbtService.State) =
        if (state.navActive) visibilityCodeFull else visibilityCodeInvisible

    // Pairs the bytes produced by frame() with the raw payload they were built from.
    private fun framedDataValue(data: ByteArray) = Value(
        fullValue = data.frame(),
        comparableValue = data
    )

    private fun createByteArray(length: Int, data: Byte): ByteArray =
        ByteArray(length).apply { fill(data) }

    // Bit 0 is set when navigation is active, and bit 1 when GPS is available while navigation is
    // active. Fourteen zero bytes follow, for 15 bytes in total. Active navigation without GPS
    // gives 0x01. Inactive navigation gives 0x00 whatever the GPS state.
    fun navigationStateCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            (
                (if (state.navActive) 1 else 0) or
                    (if (state.gpsSignalAvailable && state.navActive) 2 else 0)
                ).toByte()
        ) + createByteArray(14, 0)
    )

    // A null eta yields the invisible byte alone. An eta of "12:45" during active navigation
    // yields 0x02 followed by 5 bytes. The limit of 8 counts characters, so multibyte UTF-8 text
    // can exceed 8 bytes.
    fun estArrivalTimeCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.eta != null) visibility(state) else visibilityCodeInvisible
        ) + (state.eta ?: "").take(8).encodeUtf8().toByteArray()
    )

    // Same layout as the arrival time: a visibility byte, then up to 8 characters.
    fun distanceToDestinationCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.dist2Target != null) visibility(state) else visibilityCodeInvisible
        ) + (state.dist2Target ?: "").take(8).encodeUtf8().toByteArray()
    )

    // Same layout as the arrival time: a visibility byte, then up to 8 characters.
    fun turnDistanceCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.turnDist != null) visibility(state) else visibilityCodeInvisible
        ) + (state.turnDist ?: "").take(8).encodeUtf8().toByteArray()
    )

    // A visibility byte followed by up to 16 characters.
    fun turnInfoCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.turnInfo != null) visibility(state) else visibilityCodeInvisible
        ) + (state.turnInfo ?: "").take(16).encodeUtf8().toByteArray()
    )

    // A name of exactly 32 characters is kept whole. A name of 40 characters becomes its first 29
    // characters plus "...", which is 32 characters.
    fun turnRoadCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.turnRoad != null) visibility(state) else visibilityCodeInvisible
        ) + (state.turnRoad ?: "").let { turnRoad ->
            if (turnRoad.length > 32) turnRoad.take(29) + "..." else turnRoad
        }.encodeUtf8().toByteArray()
    )

    // Always two bytes. A null or unmapped icon gives 0x00, 0x00. KEEP_LEFT during active
    // navigation gives 0x02, 0x0a.
    fun turnIconCharacteristicValue(state: TbtService.State): Value {
        val turnIconCode = state.turnIcon?.let { turnIconToCode[it] }
        return framedDataValue(byteArrayOf(
            if (turnIconCode != null) visibility(state) else visibilityCodeInvisible,
            if (turnIconCode != null) turnIconCode.toByte() else visibilityCodeInvisible
        ))
    }

    // The second byte is always the rerouting icon code, even when the message is null. The text
    // that follows is limited to 16 characters.
    fun notificationTextCharacteristicValue(state: TbtService.State) = framedDataValue(
        byteArrayOf(
            if (state.localizedReroutingMsg != null) visibility(state) else visibilityCodeInvisible,
            notificationIconToCode[NotificationIcon.NOTIFICATION_REROUTING]!!.toByte()
        ) + (state.localizedReroutingMsg ?: "").take(16).encodeUtf8().toByteArray()
    )

    // fullValue holds the framed bytes and comparableValue the unframed payload. ByteArray
    // equality is by reference, so comparing contents needs contentEquals.
    class Value(
        val fullValue: ByteArray,
        val comparableValue: ByteArray
    )
}
