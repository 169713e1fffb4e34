package com.veldanix.mob.services.rpc.models.rpc.core

import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.MyDataPoint
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.decodeDatapointValue
import com.veldanix.mob.services.rpc.models.rpc.core.utils.sizeof

/**
 * TelemetryNotification payload map:
 *
 *   - Short       2 bytes datapoint id
 *   - Byte[]      [-]    N bytes datapoint value, bytecount determined by the size and the datapoint type
 *
 *
 * @property totalReadBytes total amount of bytes read from payload
 * @property rawValue the raw bytes of the datapoint value
 * @property datapoint the datapoint information related to the current notification
 * @property value the datapoint value, decoded according to its type
 */
abstract class DatapointValueNotification(payload: ByteArray) : Notification {

    val datapoint: MyDataPoint
    /**
     * Includes the two id bytes, so NotificationResponse can step to the next value with it.
     */
    val totalReadBytes: Int
    val rawValue: ByteArray
    val value: List<Any>

    init {
        // Guarantees the two id bytes; the value bytes are checked only by copyOfRange below.
        require(payload.size > 1) { "payload is not valid" }

        // Get the datapoint id
        val datapointId: Array<Short> = byteArrayToShorts(payload.copyOfRange(0, TM_DATAPOINT_SIZE))
        // Only the first short is used.
        val shortid = datapointId[0]

        // Check if currently being referenced datapoint exists
        datapoint = DataManager.dataPoints.firstOrNull { it.id == shortid }
                ?: throw IllegalArgumentException("Datapoint $shortid does not exist")

        // Get the current datapoint value (based on type)
        // It will be returned in bytes (size*sizeof(type)), converted later by [decodeDatapointValue]
        totalReadBytes = datapoint.size * sizeof(datapoint.type) + TM_DATAPOINT_SIZE
        // For size 3 of a 2-byte type, totalReadBytes is 3*2+2 = 8 and rawValue is bytes 2..7. A
        // shorter payload makes copyOfRange throw, and extra bytes are left unread.
        rawValue = payload.copyOfRange(TM_DATAPOINT_SIZE, totalReadBytes)

        // Decode the datapoint raw value
        value = rawValue.decodeDatapointValue(datapoint).toList()
    }

    override fun toString(): String {
        return "${datapoint.name}: $value (${encodeHex(rawValue)})"
    }
}
