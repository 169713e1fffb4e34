package com.veldanix.mob.services.rpc.models.rpc.core

/**
 *  This notification is received when the sensor connection status changes.
 *  If the first byte is 0, the sensor is connected, otherwise it is not.
 *
 *   - Byte        1 byte  0 = connected, other values = disconnected
 */
class PairedSensorEventNotification(payload: ByteArray) : Notification {
    /**
     * An empty payload gives false, read as disconnected, instead of throwing.
     */
    val connected = payload.getOrNull(0) == 0x00.toByte()

    override fun toString(): String =
            "connected = $connected"
}
