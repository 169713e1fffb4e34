package com.veldanix.mob.services.rpc.models.rpc.core

import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts

/**
 *  This is a Highlevel notification container class.
 *
 *  A notification provides immediate updates from the peripheral. It can
 *  consist of one or more individual and independent notifications:
 *    - [TelemetryNotification]
 *    - [StatusChangedNotification]
 *    - [PeripheralSensorFoundNotification]
 *    - [AuthenticationNotification]
 *    - [AuthenticationFinishedNotification]
 *    - [PairedSensorEventNotification]
 *
 *  The raw bytes start with the notify code (2 bytes) and the data length (2 bytes),
 *  followed by the payload. If the data length does not match, the response is marked
 *  as "invalid" and holds no notifications.
 *
 *  @property notifications A list of notifications. A telemetry notification may carry
 *  several datapoint values; the other types yield one item.
 *
 *
 * - Notify_code | Description
 * - 01          | TelemetryNotification
 * - 02          | PeripheralSensorFoundNotification
 * - 03          | StatusChangedNotification
 * - 04          | AuthenticationNotification
 * - 05          | AuthenticationFinishedNotification
 * - 06          | PairedSensorEventNotification
 */
class NotificationResponse(val rawBytes: ByteArray) {

    val notifyCode: Short
    val dataLength: Short
    var notifications: List<Notification>
    val payload: ByteArray
    val notificationName: String
    val notificationDescription: String

    init {
        // Throws IllegalStateException, unlike the IllegalArgumentException thrown for unknown
        // codes below.
        if (rawBytes.size < 4)
            throw IllegalStateException("NotificationResponse has an invalid format")

        notifyCode = byteArrayToShorts(rawBytes.copyOfRange(0, 2))[0]
        dataLength = byteArrayToShorts(rawBytes.copyOfRange(2, 4))[0]

        // The length must match exactly: dataLength 6 needs 10 raw bytes. Any mismatch takes the
        // invalid branch instead of throwing.
        if (dataLength + 4 == rawBytes.size) {
            payload = rawBytes.copyOfRange(4, rawBytes.size)
            val rpcNotify = DataManager.rpcNotifications.firstOrNull { it.notifyCode.toShort() == notifyCode }
            // Throws for codes missing from DataManager.rpcNotifications. The else branch below is
            // therefore reached only by listed codes outside 1..6.
            requireNotNull(rpcNotify) {"Notification code is invalid"}
            notificationName = rpcNotify.name
            notificationDescription = rpcNotify.description

            val notificationList = mutableListOf<Notification>()
            notificationList.addAll(when (notifyCode.toInt()) {
                1 -> {
                    // The payload from telemetry notifications can exist of one or more individual notifications that
                    // are appended in a long byte list - so manually split the payload to list items
                    val telemetryNotificationList = mutableListOf<TelemetryNotification>()
                    // Counts the bytes not yet parsed. A 10-byte payload holding values of 4 and 6
                    // bytes yields two notifications. An empty payload yields none, and a value
                    // running past the end throws inside TelemetryNotification.
                    var lengthCount = payload.size
                    while (lengthCount > 0) {
                        val splittedPayload = payload.copyOfRange(payload.size - lengthCount, payload.size)
                        val notificationSplitItem = TelemetryNotification(splittedPayload)
                        telemetryNotificationList.add(notificationSplitItem)
                        lengthCount -= notificationSplitItem.totalReadBytes
                    }

                    telemetryNotificationList
                }
                2    -> listOf(PeripheralSensorFoundNotification(payload))
                3    -> listOf(StatusChangedNotification(payload))
                // Passes the full raw bytes, replacing the header that AuthenticationNotification
                // builds by default.
                4    -> listOf(AuthenticationNotification(payload, rawBytes))
                // The payload is not used for this code.
                5    -> listOf(AuthenticationFinishedNotification())
                6    -> listOf(PairedSensorEventNotification(payload))
                else -> listOf()
            })
            notifications = notificationList
        }
        else {
            // The raw bytes in hex become the description so an invalid response can still be
            // inspected.
            notifications = listOf()
            notificationName = "invalid"
            notificationDescription = encodeHex(rawBytes)
            payload = byteArrayOf()
        }
    }

    /**
     * Prints signed byte values, so 0xFF shows as -1.
     */
    override fun toString(): String =
            rawBytes.joinToString(", ")
}
