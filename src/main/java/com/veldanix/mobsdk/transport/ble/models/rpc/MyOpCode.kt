/*
 * Describes one RPC operation by its short ID, its parameter list and the error codes it can
 * return, and serves these through the OpCode interface.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.OpCode

class MyOpCode(val opcode: Short, val name: String, val description: String,
               override val params: Array<MyOpCodeParam>, val errorcodes: ArrayList<MyErrorCode>) : OpCode {
    override fun getID(): Short {
        return opcode
    }

    override fun expectsParams(): Boolean {
        // True whenever the params array has at least one entry.
        return !(params.size == 0)
    }

    override fun getErrorCode(code: Int): com.veldanix.mobsdk.transport.ble.models.rpc.core.models.Error? {
        // Returns the first error, in list order, whose code matches, or null when none matches.
        return errorcodes.stream().filter { e -> e.code == code }.findFirst().orElse(null)
    }

    override fun getErrorCodes(): Array<com.veldanix.mobsdk.transport.ble.models.rpc.core.models.Error> {
        return errorcodes.toTypedArray()
    }

}
