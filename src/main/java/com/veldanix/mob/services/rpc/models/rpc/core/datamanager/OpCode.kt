package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

/**
 * An opcode together with its individual parameters and its matching error codes.
 */
class OpCode(
    val opcode: Short,
    val name: String,
    val description: String,
    val params: Array<Param>,
    val errorcodes: ArrayList<ErrorCode>
) {

    /**
     * Returns the opcode value itself; getID and opcode are the same number.
     */
    fun getID(): Short {
        return opcode
    }

    fun expectsParams(): Boolean = params.isNotEmpty()

    /**
     * Returns the first entry with a matching code, or null when none matches.
     */
    fun getErrorCode(code: Int): Error? {
        return errorcodes.firstOrNull { it.code == code }
    }

    fun getErrorCodes(): Array<Error> {
        return errorcodes.toTypedArray<Error>()
    }
}
