/*
 * Contract that both frame kinds meet by reading fixed offsets of one byte array.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

abstract class RPCService {
    abstract fun getRequest(): ByteArray
    abstract fun getLength(): Byte
    abstract fun getData(): ByteArray
    abstract fun getHeader(): ByteArray
    abstract fun getSessionID(): Byte
}
