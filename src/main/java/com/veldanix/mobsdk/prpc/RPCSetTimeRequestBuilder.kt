/*
 * Builds a set-time request: the opcode, then the session id and the literal 10, then
 * SET_TIME_DATAPOINT_ID, then System.currentTimeMillis(). The time is read when build runs.
 * PRpcTaskExecutor calls build when a request is enqueued, so any wait in the queue makes the
 * timestamp older than the moment the request is sent.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import com.veldanix.mobsdk.transport.ble.models.rpc.core.utils.shortsToByteArray
import com.veldanix.mobsdk.transport.ble.models.rpc.core.utils.bytesToByteArray
import com.veldanix.mobsdk.transport.ble.models.rpc.core.utils.longsToByteArray

class RPCSetTimeRequestBuilder(override val opCode: Short) : RPCRequestBuilder(opCode) {

    override fun build(sid: Byte): ByteArray {
        return shortsToByteArray(arrayOf(opCode)) +
                bytesToByteArray(arrayOf(sid, 10.toByte())) +
                shortsToByteArray(arrayOf(SET_TIME_DATAPOINT_ID)) +
                longsToByteArray(arrayOf(System.currentTimeMillis()))
    }
}
