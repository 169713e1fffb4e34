/*
 * Reads the fields of a raw RPC request at the fixed offsets given by the RQ_ constants, and
 * formats the request for logs. Each getter reads the wrapped array again on every call. toString
 * looks up the opcode and the datapoint in DataManager, and throws if either id has no entry.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.MyDataPoint
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.OpCode

class RPCRequest(private var rpcRequest: ByteArray) {
    private fun getDataPointWithId(datapointId: Short): MyDataPoint? =
            DataManager.dataPoints.firstOrNull { it.id == datapointId }

    private val opCode: OpCode
        get() = DataManager.opCodes.first { it.getID() == opCodeId.toShort() }

    /**
     * Copies bytes 0 to 3, which hold the opcode, session id and length.
     */
    val header: ByteArray
        get() = rpcRequest.copyOfRange(0, 4)

    /**
     * Returns the wrapped array itself rather than a copy, so writes through it change what every
     * getter reads.
     */
    val request: ByteArray
        get() = rpcRequest

    val value: Array<out Any>
        get() = if (length > 2) {
            // The data starts at RQ_DATA_INDEX and spans length minus RQ_OP_CODE_SIZE bytes, so
            // length 6 copies bytes 6 through 9.
            rpcRequest.copyOfRange(
                    RQ_DATA_INDEX,
                    RQ_DATA_INDEX + (length - RQ_OP_CODE_SIZE)
            ).toTypedArray()
        } else {
            // A length of 2 or less means the request carries no data, so the result is an empty
            // Array<Byte>.
            byteArrayOf().toTypedArray()
        }

    private val opCodeName: String
        get() = opCode.name

    val opCodeId: Byte
        get() = rpcRequest[RQ_OP_CODE_INDEX]

    val length: Byte
        get() = rpcRequest[RQ_LENGTH_INDEX]

    val sessionId: Byte
        get() = rpcRequest[RQ_SESSION_ID_INDEX]

    val datapointId: Byte
        get() = rpcRequest[RQ_DATAPOINT_INDEX]

    override fun toString(): String {
        var output = "\n"
        output += "$opCodeName Request\n"
        val currentDataPoint = getDataPointWithId(datapointId.toShort())
        output += "  Datapoint\n"
        output += "    Name: ${currentDataPoint!!.name}\n"
        output += "    Attributes: ${currentDataPoint.attributes.joinToString()}\n"
        output += "    Size: ${currentDataPoint.getDataPointSize()}\n"
        output += "    Type: ${currentDataPoint.type}\n"
        output += "    Scale: ${currentDataPoint.scale}\n"
        output += "    Offset: ${currentDataPoint.offset}\n"
        output += "  OpCode: ${opCodeId.toInt()} ($opCodeName)\n"
        output += "  SessionID: $sessionId\n"
        output += "  Len: $length\n"
        output += "  Payload: ${rpcRequest.toTypedArray().toRpcString()}\n"
        return output
    }
}
