/*
 * Wraps raw request bytes and reads header fields at fixed offsets: opcode at 0, session id at 2,
 * length at 3, datapoint id at 4, value from 6. Names for log output are looked up in the shared
 * contract held by ContractJsonManager, which toString uses.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.mob.services.rpc.toRpcString
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.OpCode
import com.veldanix.mobsdk.contractjson.ContractJsonDatapoint
import com.veldanix.mobsdk.contractjson.ContractJsonManager

class PRpcRequest(private var pRpcRequest: ByteArray) {
    private fun getDataPointWithId(datapointId: Short): ContractJsonDatapoint? {
        val contractJson = ContractJsonManager.contractJson ?: return null
        val subject = contractJson.subjects?.firstOrNull { it.name == "bikeSignals" }
        val datapoints = subject?.datapoints
        return datapoints?.firstOrNull { it.id == datapointId }
    }

    private fun getOpCode(): OpCode? {
        val contractJson = ContractJsonManager.contractJson ?: return null
        // first throws when the contract's opcode list has no entry with this id; a null opcode
        // list gives null instead.
        return contractJson.opCodes?.first { it.getID() == getOpCodeId().toShort() }
    }

    fun getDatapointId(): Byte {
        return pRpcRequest[4]
    }

    fun getOpCodeId(): Byte {
        return pRpcRequest[0]
    }

    fun getSessionId(): Byte {
        return pRpcRequest[2]
    }

    fun getLength(): Byte {
        return pRpcRequest[3]
    }

    /**
     * The header is the first four bytes: opcode, byte 1, session id and length.
     */
    fun getHeader(): ByteArray {
        return pRpcRequest.copyOfRange(0, 4)
    }

    /**
     * E.g. length 6 copies bytes 6 up to 10, giving four value bytes; a length of 2 or less gives
     * an empty array.
     */
    fun getValue(): Array<Byte> {
        return if (getLength() > 2) {
            // the value starts at index 6 and the length also counts two preceding bytes
            val endIndex = getLength() - 2 + 6
            pRpcRequest.copyOfRange(6, endIndex).toTypedArray()
        } else {
            byteArrayOf().toTypedArray()
        }
    }

    fun getRequest(): ByteArray {
        return pRpcRequest
    }

    /**
     * Builds a multi-line description for logs; datapoint fields print as null when the id is
     * unknown, and the payload shows the whole request.
     */
    override fun toString(): String {
        val tag = "${getOpCodeName()} Request"
        // Null when the datapoint id is not among the bikeSignals datapoints.
        val datapoint = getDataPointWithId(getDatapointId().toShort())
        val datapointName = "Name: ${datapoint?.name}"
        val datapointAttributes =  "Attributes: ${datapoint?.attributes?.joinToString()}"
        val datapointSize = "Size: ${datapoint?.size}"
        val type = datapoint?.type
        val datapointType = "Type: $type"
        val opCodeName = "OpCode: ${getOpCodeId()} (${getOpCodeName()})"
        val sessionId = "SessionID: ${getSessionId()}"
        val length = "Len: ${getLength()}"
        val data = "Payload: ${pRpcRequest.toTypedArray().toRpcString()}"
        return "\n$tag\n  Datapoint\n    $datapointName\n    $datapointAttributes\n    $datapointSize\n    $datapointType\n  $opCodeName\n  $sessionId\n  $length\n  $data\n"
    }

    private fun getOpCodeName(): String? = getOpCode()?.name
}
