package com.veldanix.mob.services.rpc

import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager

/**
 * A RPCResponse responds to a RPCRequest with data returned by the peripheral or with
 * errors that may occurred.
 */
open class RPCResponse(val byteData: ByteArray) {

    /**
     * Every header getter reads bytes 0..3 without bounds checks, so shorter data is rejected
     * here.
     */
    init {
        require(byteData.count() >= 4) { "invalid RPC response (${encodeHex(byteData)})" }
    }

    val sessionID: Byte
        get() = byteData[0]

    val length: Byte
        get() = byteData[1]

    val operationError: Byte
        get() = byteData[2]

    /**
     * The error can be looked up in DataManager.rpcErrorCodes.
     */
    val RPCError: Byte
        get() = byteData[3]

    /**
     * Getter for error text
     */
    fun getOperationErrorText(opCodeId: Short):String {
        // Matches on the opcode field, and an unknown op code throws instead of returning a text.
        val opCode = DataManager.opCodes.firstOrNull { it.opcode == opCodeId }
                ?: throw IllegalArgumentException("opCode $opCodeId does not exist")
        val error = opCode.errorcodes.firstOrNull { it.code.toByte() == operationError }
        return error?.name ?: "[error code $operationError not specified]"
    }

    /**
     * Get the rpc errortext associated with errorcode
     */
    val RPCErrorText: String
        get() = DataManager.rpcErrorCodes.first { it.code.toByte() == RPCError }.name

    /**
     * Returns true if an error occured.
     */
    fun hasErrors(): Boolean =
        operationError != 0x00.toByte() || RPCError != 0x00.toByte()

    /**
     * A copy of everything after the four header bytes, empty when there is nothing more.
     */
    val payload: ByteArray
        get() = when (byteData.size) {
            4 -> byteArrayOf()
            else -> byteData.copyOfRange(4, byteData.size)
        }

    /**
     * Get the value of the payload response. This will exclude the datapoint field.
     */
    val payloadValue: ByteArray
        get() = when {
            // Drops the two datapoint id bytes: a 6-byte payload yields bytes
            // 2..5. A non-empty payload shorter than 2 bytes makes copyOfRange throw.
            payload.isNotEmpty() -> payload.copyOfRange(2, payload.size)
            else -> byteArrayOf()
        }

    override fun toString(): String {
        var output = "\n"
        output += "RPC header:\n"
        output += "  bytes: ${byteData.toTypedArray().toRpcString()}\n"
        output += "  sessionID: $sessionID\n"
        output += "  len: $length\n"
        output += "  generalError: $operationError\n"
        output += "  rpcError: $RPCError ($RPCErrorText)\n"
        return output
    }

    /**
     * Empty when both error bytes are zero; otherwise both lookups run and may throw.
     */
    fun errorString(opCodeId: Short): String {
        return if(hasErrors()) {
            "RpcError=$RPCErrorText, OpError=${getOperationErrorText(opCodeId)}"
        } else {
            ""
        }
    }
}
