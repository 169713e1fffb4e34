/*
 * Transforms outgoing requests and incoming responses and notifications. A failure Result stops
 * that message.
 */
package com.veldanix.mobsdk.prpcble

interface IRpcTransportInterceptor {
    fun onResponse(message: ByteArray): Result<ByteArray>
    fun onNotification(message: ByteArray): Result<ByteArray>
    fun onRequest(message: ByteArray): Result<ByteArray>
}
