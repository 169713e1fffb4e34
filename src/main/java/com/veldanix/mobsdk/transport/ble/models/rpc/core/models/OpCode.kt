package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

interface OpCode {
    val ID : Short
    val errorCodes : Array<Error>
    val params : Array<Param>

    /**
     * Nullable result: callers must handle a code that matches no Error.
     */
    fun getErrorCode(code: Int) : Error?
    fun expectsParams() : Boolean
}
