/*
 * Carries RPC byte payloads over BLE characteristics. sendRequest subscribes the response
 * receiver, passes the request through the interceptor's onRequest and writes the result to a
 * characteristic. Values that arrive on subscribed characteristics go through onResponse or
 * onNotification and are emitted on the response or notification flow. Interceptor failures of
 * type BleRpcTransportException are logged and emitted on error. enableNotifications must be
 * called before anything reaches the notification flow.
 */
package com.veldanix.mobsdk.prpcble

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.Receiver
import com.veldanix.mobsdk.prpc.IRpcTransport
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class BleRpcTransport(
    private val bleTransport: IBLETransport,
    private val interceptor: IRpcTransportInterceptor,
    val logger: BaseLogger?,
) : IRpcTransport {

    private val TAG = "[BleRpcTransport]"

    /**
     * With no replay, only collectors already collecting see a value. A collector that falls more
     * than 10 values behind loses the oldest one, and tryEmit never suspends or fails.
     */
    override val response = MutableSharedFlow<ByteArray>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val notification = MutableSharedFlow<ByteArray>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val error = MutableSharedFlow<BleRpcTransportException>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The service string matches the one used for requests. Only the second string differs,
     * selecting the characteristic that feeds notifications.
     */
    override fun enableNotifications() {
        bleTransport.subscribe(
            BtCharacteristic(
                "71ced1ac-0600-44f5-9454-806ff70b3e02",
                "71ced1ac-0603-44f5-9454-806ff70b3e02"
            ),
            {
            },
            prpcNotificationReceiver
        )
    }

    override fun sendRequest(rpcRequest: ByteArray) {
        sendRequest(rpcRequest, prpcResponseReceiver)
    }

    /**
     * getOrThrow rethrows the Result's exception. Only a BleRpcTransportException is caught and
     * routed to the error flow, so other exception types leave the receiver.
     */
    private val prpcResponseReceiver =
        Receiver<BtCharacteristic> { message ->
            try {
                val responseInterceptedByteArray = (interceptor::onResponse)(message.value).getOrThrow()
                response.tryEmit(responseInterceptedByteArray)
            } catch (e: BleRpcTransportException) {
                logger?.error(e.message)
                error.tryEmit(e)
            }
        }

    private val prpcNotificationReceiver =
        Receiver<BtCharacteristic> { message ->
            try {
                val resNotificationByteArray = interceptor::onNotification.invoke(message.value).getOrThrow()
                notification.tryEmit(resNotificationByteArray)
            } catch (e: BleRpcTransportException) {
                logger?.error(e.message)
                error.tryEmit(e)
            }
        }

    /**
     * The response characteristic is subscribed before the write on every call, so a reply is not
     * sent before its receiver is attached.
     */
    private fun sendRequest(rpcRequest: ByteArray, receiver: Receiver<BtCharacteristic>) {
        logger?.info("$TAG rpcRequest: ${rpcRequest.contentToString()} size: ${rpcRequest.size}")
        bleTransport.subscribe(
            BtCharacteristic(
                "71ced1ac-0600-44f5-9454-806ff70b3e02",
                "71ced1ac-0602-44f5-9454-806ff70b3e02"
            ),
            {
            },
            receiver
        )
        try {
            // If onRequest fails, nothing is written, but the subscription above is already in
            // place.
            val authRequestInterceptedByteArray = interceptor::onRequest.invoke(rpcRequest).getOrThrow()
            val btChar = BtCharacteristic(
                "71ced1ac-0600-44f5-9454-806ff70b3e02",
                "71ced1ac-0601-44f5-9454-806ff70b3e02"
            ).apply {
                value = authRequestInterceptedByteArray
            }
            bleTransport.write(
                btChar
            ) {
                logger?.info("auth replies characteristic written")
            }
        } catch (e: BleRpcTransportException) {
            logger?.error(e.message)
            error.tryEmit(e)
        }
    }
}
