/*
 * Exposes an operation's short ID, its errors, a lookup by error code and its params.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.models

interface OpCode {
    fun getID() : Short
    fun getErrorCodes() : Array<Error>
    val params : Array<out Param>

    fun getErrorCode(code: Int) : Error?
    fun expectsParams() : Boolean
}
