package com.veldanix.mob.services.rpc.models.rpc.core

import com.veldanix.mob.services.rpc.models.rpc.core.utils.shortsToByteArray

/**
 * This notification is received during the authentication procedure.
 *
 *   - Byte        1 byte Frame No.
 *   - Byte[]     remaining bytes of data
 */
class AuthenticationNotification(payload: ByteArray,
                                 val rawNotification: ByteArray = shortsToByteArray(arrayOf(4.toShort())) +
                                         shortsToByteArray(arrayOf(0.toShort())) + payload) : Notification {
    /**
     * An empty payload throws here, and data holds the remaining bytes, possibly none.
     */
    val frameNumber = payload[0]

    /**
     * Data returned by peripheral after the frame number.
     */
    val data: ByteArray = payload.copyOfRange(1, payload.size)

    /**
     * Yields an empty string, so data never appears in string output.
     */
    override fun toString(): String = ""
}
